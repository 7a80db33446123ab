/*
 * Base for a handler node attached to a job, which removes itself from that job when disposed.
 * dispose reads the job's atomic state in a loop. If this node alone is the state, it resets the
 * state to the empty active value. If the job holds a node list, it unlinks this node by marking
 * its next link as Removed. job is lateinit and must be set before dispose, parent or toString
 * run.
 */
package unnamed

abstract class JobNode : LockFreeLinkedListNode(), Disposable, Incomplete {
    abstract fun isCancelled(): Boolean
    abstract fun onCancellation(cause: Throwable?)
    override fun getNodeList(): NodeList? = null
    lateinit var job: JobSupport

    open val parent: Job get() = job

    override fun dispose() {
        val currentJob = job
        while (true) {
            val stateUpdater = JobSupport.stateUpdater
            val state = stateUpdater.get(currentJob)
            if (state !is JobNode) {
                // The job keeps its handlers in a list: unlink this node from it
                if (state is Incomplete && state.getNodeList() != null) {
                    while (true) {
                        val nextUpdater = LockFreeLinkedListNode.nextUpdater
                        val next = nextUpdater.get(this)
                        // Here the node is already removed, or next points back to this node, so
                        // there is nothing to unlink.
                        if (next is Removed) return
                        if (next === this) return
                        next as LockFreeLinkedListNode
                        val removedRefUpdater = LockFreeLinkedListNode.removedRefUpdater
                        var removed = removedRefUpdater.get(next) as Removed?
                        if (removed == null) {
                            removed = Removed(next)
                            removedRefUpdater.set(next, removed)
                        }
                        // The swap is retried only while next is unchanged; otherwise the outer
                        // loop reads next again.
                        do {
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                next.correctPrev()
                                return
                            }
                        } while (nextUpdater.get(this) === next)
                    }
                }
                return
            }
            if (state !== this) {
                // Another node is the state, not this one, so dispose ends without a change.
                break
            }
            // This node is the job's only handler: the job goes back to its empty active state
            val emptyActive = JobStates.EMPTY_ACTIVE
            do {
                if (stateUpdater.compareAndSet(currentJob, state, emptyActive)) {
                    return
                }
            } while (stateUpdater.get(currentJob) === state)
        }
    }

    override fun isInvokeOnCancel(): Boolean = true

    override fun toString(): String =
        "${this::class.java.getSimpleName()}@${this.hexAddress()}[job@${job.hexAddress()}]"
}
