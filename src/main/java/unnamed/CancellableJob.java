/*
 * A scoped job attached to a parent. At construction it records once whether any job up the chain
 * of ChildJobNode states is already completed. isCompleted returns that stored answer and never
 * re-checks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class CancellableJob extends AbstractJob {
    public final boolean completed;

    public CancellableJob(JobContract parent) {
        super(true);
        boolean z;
        attachParent(parent);
        AtomicReferenceFieldUpdater updater = AbstractJob.STATE_UPDATER;
        NodeState state = (NodeState) updater.get(this);
        // If this job's state is not a ChildJobNode, there is no chain to walk and completed is
        // false.
        ChildJobNode node = state instanceof ChildJobNode ? (ChildJobNode) state : null;
        if (node != null) {
            AbstractJob job = node.getJob();
            // The walk stops with true at the first completed job. It stops with false at the
            // first job whose state is not a ChildJobNode.
            while (true) {
                if (job.isCompleted()) {
                    z = true;
                    break;
                }
                NodeState state2 = (NodeState) updater.get(job);
                ChildJobNode node2 = state2 instanceof ChildJobNode ? (ChildJobNode) state2 : null;
                if (node2 == null) {
                    z = false;
                    break;
                }
                job = node2.getJob();
            }
        } else {
            z = false;
        }
        this.completed = z;
    }

    @Override
    public final boolean isCompleted() {
        return this.completed;
    }

    @Override
    public final boolean isScoped() {
        return true;
    }
}
