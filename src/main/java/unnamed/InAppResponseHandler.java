package unnamed;

import androidx.core.util.Consumer;

import timber.log.Timber;

/**
 * Set as ChattyClient.inAppResponseListener once the client is built; gets the in-app responses
 * that a screen hands to ChattyClient.getReceiver(), and logs them.
 */
public final class InAppResponseHandler implements Consumer<Object> {

    @Override
    public final void accept(Object response) {
        Timber.tag("InAppResponse").d("%s", response);
    }
}
