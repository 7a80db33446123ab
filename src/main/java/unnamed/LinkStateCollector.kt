/*
 * Calling the instance wraps linkStateObserver and a new Jq0 holding null in an Xg0, and passes
 * that to f on interactionSource.a().
 */
package unnamed

class LinkStateCollector(
    private val linkStateObserver: Yg0,
    private val interactionSource: Aq0
) {

    suspend operator fun invoke() {
        val ref = Jq0<Any?>(null)
        interactionSource.a().f(Xg0(ref, linkStateObserver))
    }

}
