/*
 * Builds a new AdPipeline on each get from ten dependencies: client info, signals and settings, a
 * request composer, response handler, signal loader, Android context, ad config, parcel and
 * response metadata. The constructor's narrower parameter types fix which providers can be passed,
 * and get casts each one back to that type to reach its value.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

public final class DependencyFactory implements Supplier2 {
  public final ValueFactory adConfigProvider;
  public final ValueFactory parcelProvider;
  public final ValueFactory metadataProvider;
  public final ValueFactory signalLoaderProvider;
  public final ValueFactory requestComposerProvider;
  public final ValueFactory responseHandlerProvider;
  public final ValueFactory clientInfoProvider;
  public final ValueFactory clientSignalsProvider;
  public final ValueFactory clientSettingsProvider;
  public final ValueFactory contextProvider;

  /**
   * Parameters arrive in a different order than the AdPipeline constructor takes them; get puts
   * them into the pipeline's order.
   */
  public DependencyFactory(
      ClientInfoProvider clientInfoProvider,
      ClientSignalsProvider clientSignalsProvider,
      ClientSettingsProvider clientSettingsProvider,
      ValueFactory requestComposerProvider,
      ValueFactory responseHandlerProvider,
      ValueFactory signalLoaderProvider,
      Provider5 contextProvider,
      ValueFactory adConfigProvider,
      ParcelSupplier parcelProvider,
      HolderSupplier metadataProvider) {
    this.clientInfoProvider = clientInfoProvider;
    this.clientSignalsProvider = clientSignalsProvider;
    this.clientSettingsProvider = clientSettingsProvider;
    this.requestComposerProvider = requestComposerProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.signalLoaderProvider = signalLoaderProvider;
    this.contextProvider = contextProvider;
    this.adConfigProvider = adConfigProvider;
    this.parcelProvider = parcelProvider;
    this.metadataProvider = metadataProvider;
  }

  @Override
  public final Object get() {
    // These three read a field straight off the provider's component instead of calling get, so
    // they return whatever that component holds at the moment get runs.
    final ClientInfo clientInfo = ((ClientInfoProvider) clientInfoProvider).component.clientInfo;
    final ClientSignals clientSignals = ((ClientSignalsProvider) clientSignalsProvider).component.clientSignals;
    final ClientSettings clientSettings = ((ClientSettingsProvider) clientSettingsProvider).component.clientSettings;
    // These go through each provider's get, so whether a new or a shared object comes back depends
    // on that provider.
    final RequestComposer requestComposer = (RequestComposer) requestComposerProvider.get();
    final ResponseHandler responseHandler = (ResponseHandler) responseHandlerProvider.get();
    final SignalLoader signalLoader = (SignalLoader) signalLoaderProvider.get();
    final Context context = (Context) contextProvider.get();
    // These three use provide or getValue instead of get, which is why each is cast to its
    // concrete supplier type.
    final AdConfig adConfig = ((AdConfigSupplier) adConfigProvider).provide();
    final zzcbt parcel = ((ParcelSupplier) parcelProvider).provide();
    final ResponseMetadata metadata = ((HolderSupplier) metadataProvider).getValue();
    return new AdPipeline(clientInfo, clientSignals, clientSettings, requestComposer, responseHandler, signalLoader, context, adConfig, parcel, metadata);
  }
}
