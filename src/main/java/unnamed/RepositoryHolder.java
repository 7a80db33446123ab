/*
 * Keeps one lazily created Repository for the process: getInstance builds it on the first call,
 * locking INSTANCE so concurrent first calls create only one, and hands out the same object
 * afterwards.
 */
package unnamed;

import android.content.Context;

public final class RepositoryHolder {
    public static final RepositoryHolder INSTANCE;
    public Repository repository = null;

    static {
        RepositoryHolder repositoryHolder = new RepositoryHolder();
        repositoryHolder.repository = null;
        INSTANCE = repositoryHolder;
    }

    public static Repository getInstance(Context context) {
        Repository result;
        RepositoryHolder repositoryHolder = INSTANCE;
        synchronized (repositoryHolder) {
            if (repositoryHolder.repository == null) {
                // Prefers the application context, when there is one, so the long-lived repository
                // holds that rather than the caller's context.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                repositoryHolder.repository = new Repository(context);
            }
            result = repositoryHolder.repository;
        }
        return result;
    }
}
