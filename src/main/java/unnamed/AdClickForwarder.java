/*
 * Passes each ad click on to the delegate of the AdListenerBridge given at construction.
 */
package unnamed;

public final class AdClickForwarder implements AdClickListener {
    public final AdListenerBridge adListener;

    public AdClickForwarder(AdListenerBridge adListener) {
        this.adListener = adListener;
    }

    @Override
    public final void onAdClicked() {
        this.adListener.delegate.onAdClicked();
    }
}
