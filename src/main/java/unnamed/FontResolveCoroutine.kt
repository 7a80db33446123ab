/*
 * Suspends until the given AsyncLoader's load call returns.
 */
package unnamed

suspend fun fontResolveCoroutine(asyncLoader: AsyncLoader) {
    asyncLoader.load()
}
