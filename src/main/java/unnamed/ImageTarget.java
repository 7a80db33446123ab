package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A target for one load. It receives start, then ready, failed or cleared. It holds its request
 * and reports its size through a callback.
 */
public interface ImageTarget<R> extends LifecycleListener {
    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    /**
     * The method that will be called when the resource load has finished.
     *
     * @param resource   the loaded resource.
     */
    void onResourceReady(Object resource);

    /**
     * A callback for when the resource has been cleared.
     *
     * @param placeholder The placeholder to show after clearing.
     */
    void onLoadCleared(Drawable placeholder);

    Request getRequest();

    void getSize(SizeReadyCallback callback);

    void setRequest(Request request);

    void removeCallback(SizeReadyCallback callback);

}
