/*
 * Animates state.v to 0 with a spring of stiffness 400 that settles within 0.5 of the target.
 */
package unnamed

class PostLookaheadScrollContinuation(
    private val state: LazyListState,
) {

    suspend fun animate() {
        val velocity = state.v
        val target = 0f
        val springSpec = spring(
            stiffness = 400f,
            visibilityThreshold = 0.5f,
        )
        velocity.animateTo(target, springSpec)
    }
}
