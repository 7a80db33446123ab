/*
 * AdEventListener whose every callback, onAppEvent included, does nothing; it can be passed
 * wherever a listener is required but no reaction is wanted.
 */
package unnamed;

public final class NoOpAdListener implements AdEventListener {
  @Override
  public final void onAdOpened() {}

  @Override
  public final void onAdClicked() {}

  @Override
  public final void onAdImpressionSilently() {}

  @Override
  public final void onAdClosedSilently() {}

  @Override
  public final void onAdLoadedSilently() {}

  @Override
  public final void onAppEvent(AppEventSender sender, String name, String info) {}
}
