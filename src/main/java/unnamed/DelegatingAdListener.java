/*
 * Forwards ad lifecycle events to an optional delegate listener, reading and calling it while
 * holding the lock object. On load failure and on opening, it first fetches ad metadata from the
 * loader's ad manager and passes it to the loader's metadata holder; the other events are only
 * forwarded.
 */
package unnamed;

import android.os.RemoteException;

public final class DelegatingAdListener extends AdListener2 {
  public final Object lock = new Object();
  public final AdLoaderClient adLoader;
  /**
   * May be null, in which case every event is dropped after any metadata refresh.
   */
  public AdListener2 delegate;

  public DelegatingAdListener(AdLoaderClient adLoader) {
    this.adLoader = adLoader;
  }

  @Override
  public final void onAdClosed() {
    synchronized (this.lock) {
      AdListener2 delegate = this.delegate;

      if (delegate != null) {
        delegate.onAdClosed();
      }
    }
  }

  @Override
  public final void onAdFailedToLoad(AdLoadError error) {
    AdLoaderClient adLoader = this.adLoader;
    AdMetaHolder allocator = adLoader.adMetaHolder;
    AdManager adStorage = adLoader.adManager;
    // Stays null when there is no ad manager or the remote call fails, so the holder is then
    // updated with null.
    AdMeta adInfo = null;
    if (adStorage != null) {
      try {
        adInfo = adStorage.getAdMeta();
      } catch (RemoteException e) {
        AdLogger.log("#007 Could not call remote method.", e);
      }
    }
    allocator.update(adInfo);
    // The delegate is read and called under the same lock, so code that also takes this lock
    // cannot replace it between the null check and the call.
    synchronized (this.lock) {
      AdListener2 delegate = this.delegate;

      if (delegate != null) {
        delegate.onAdFailedToLoad(error);
      }
    }
  }

  @Override
  public final void onAdImpression() {
    synchronized (this.lock) {
      AdListener2 delegate = this.delegate;

      if (delegate != null) {
        delegate.onAdImpression();
      }
    }
  }

  @Override
  public final void onAdOpened() {
    AdLoaderClient adLoader = this.adLoader;
    AdMetaHolder allocator = adLoader.adMetaHolder;
    AdManager adStorage = adLoader.adManager;
    AdMeta adInfo = null;
    if (adStorage != null) {
      try {
        adInfo = adStorage.getAdMeta();
      } catch (RemoteException e) {
        AdLogger.log("#007 Could not call remote method.", e);
      }
    }
    allocator.update(adInfo);
    synchronized (this.lock) {
      AdListener2 delegate = this.delegate;

      if (delegate != null) {
        delegate.onAdOpened();
      }
    }
  }

  @Override
  public final void onAdClicked() {
    synchronized (this.lock) {
      AdListener2 delegate = this.delegate;

      if (delegate != null) {
        delegate.onAdClicked();
      }
    }
  }

  @Override
  public final void onAdLeftApplication() {
    synchronized (this.lock) {
      AdListener2 delegate = this.delegate;

      if (delegate != null) {
        delegate.onAdLeftApplication();
      }
    }
  }
}
