/*
 * Hands each runnable to the executor found at vb.j0().d.e.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        vb.j0().d.e.execute(runnable);
    }
}
