package unnamed

/**
 * Companion object whose forEachConcurrently runs every collected cleanup step, even after earlier
 * steps fail.
 */
class CoroutineHelpers<T> {
    companion object ConcurrentForEach {
        /**
         * Lets [scopeBlock] fill a list of cleanup steps, then runs every step in order.
         * The first failure is rethrown at the end with later failures added as suppressed.
         */
        suspend fun <T> forEachConcurrently(list: List<T?>, scopeBlock: ScopeBlock<T?>) {
            val list2: MutableList<suspend () -> Unit> = ArrayList()
            // Steps are only collected here and none runs until scopeBlock returns, so a throw
            // from scopeBlock skips all of them.
            scopeBlock.invoke(CollectBlock(list, list2, null))
            var ref1: Throwable? = null
            val it = list2.iterator()
            while (it.hasNext()) {
                val block = it.next()
                try {
                    block()
                } catch (th: Throwable) {
                    // Copied into a val so the non-null smart cast holds, because ref1 is a var.
                    val ref2 = ref1
                    if (ref2 == null) {
                        ref1 = th
                    } else {
                        ref2.addSuppressed(th)
                    }
                }
            }
            // Reached only after every step has run, so one failure never stops the later steps.
            if (ref1 != null) {
                throw ref1
            }
        }
    }
}
