/*
 * Suspends while collecting the source's interactions, passing each one to an InteractionCollector
 * that updates the given ripple instance.
 */
package unnamed

class RippleUpdateCollector(private val interactionSource: InteractionSourceHolder, private val instance: RippleInstance) {
    suspend fun collect(scope: CoroutineScope2) {
        interactionSource.interactions().collect(InteractionCollector(instance, scope))
    }
}
