/*
 * Callbacks for an async task: start, cancel handle, then error or success.
 */
package unnamed;

public interface ResultCallback2<T> {
    void onStart();

    void onSubscribe(Cancelable handle);

    void onError(Throwable th);

    void onSuccess(T t);
}
