/*
 * Supplies tasks of type 14. Each createTask call wraps this provider in a new
 * DelegatingProviderCallable and submits it to the stored executor, returning that executor's
 * future.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

public final class DelegatingProvider2 implements TypedTaskProvider
{
    public final ListeningExecutor delegate;
    public final Context context;

    public DelegatingProvider2(Context context, final ListeningExecutorImpl delegate) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final int getType() {
        return 14;
    }

    @Override
    @SuppressLint("UnprotectedReceiver")
    public final ListenableFuture createTask() {
        final DelegatingProviderCallable task = new DelegatingProviderCallable(this, 0);
        return this.delegate.submit(task);
    }
}
