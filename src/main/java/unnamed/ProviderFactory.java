/*
 * Assembles an AdHolderParams on each get by pulling nine dependencies from injected factories.
 * Four of these are typed as ValueFactory but cast back to concrete factory types, and some are
 * read through fields instead of get. Whether repeated calls share instances depends on each
 * factory.
 */
package unnamed;

import java.util.Set;

public final class ProviderFactory implements Supplier2 {
    public final ValueFactory adPositionConfigProvider;
    public final ValueFactory handleInitialConfigProvider;
    public final ValueFactory configParserProvider;
    public final ValueFactory nativeConfigParserProvider;
    public final ValueFactory gammaParamsProvider;
    public final ValueFactory sessionStorageProvider;
    public final ValueFactory adSessionControllerProvider;
    public final ValueFactory activityHelperProvider;
    public final ValueFactory bringBackAdManagerLazyProvider;

    /**
     * These parameters are declared as concrete factory types but stored as ValueFactory, which is
     * why get casts them back.
     */
    public ProviderFactory(ValueFactory adPositionConfigProvider, ValueFactory handleInitialConfigProvider, ValueFactory configParserProvider, ValueFactory nativeConfigParserProvider, HostActivityFactory gammaParamsProvider, StorageFactory sessionStorageProvider, ValueFactory adSessionControllerProvider, RegistryFactory activityHelperProvider, ValueFactory bringBackAdManagerLazyProvider) {
        this.adPositionConfigProvider = adPositionConfigProvider;
        this.handleInitialConfigProvider = handleInitialConfigProvider;
        this.configParserProvider = configParserProvider;
        this.nativeConfigParserProvider = nativeConfigParserProvider;
        this.gammaParamsProvider = gammaParamsProvider;
        this.sessionStorageProvider = sessionStorageProvider;
        this.adSessionControllerProvider = adSessionControllerProvider;
        this.activityHelperProvider = activityHelperProvider;
        this.bringBackAdManagerLazyProvider = bringBackAdManagerLazyProvider;
    }

    @Override
    public final AdHolderParams get() {
        // Signal data is read straight from the factory's module and must not be null;
        // checkNotNull fails fast before anything else is resolved.
        SignalData signalData = (SignalData) ((SignalDataFactory) adPositionConfigProvider).module.signalData;
        Logger3.checkNotNull(signalData);
        // The initial configuration comes from the factory's provide method, not from get.
        AdConfiguration configHelper = ((ConfigFactory) handleInitialConfigProvider).provide();
        SetWrapper cachedResolvedValues = (SetWrapper) configParserProvider.get();
        ClearableSetHolder storedValues = (ClearableSetHolder) nativeConfigParserProvider.get();

        // The host activity provider is a field of the factory's component, so no provider call
        // happens here.
        HostActivityProvider hostActivityProvider = ((HostActivityFactory) gammaParamsProvider).component.hostActivityProvider;
        StorageInterface storageInterface = ((StorageFactory) sessionStorageProvider).get();

        LocalStorage defaultLocalStorage = (LocalStorage) adSessionControllerProvider.get();

        Set set = ((ProviderSet) ((RegistryFactory) activityHelperProvider).setProvider).get();
        // A new Registry is wrapped around the resolved set on every call.
        Registry registry = new Registry(set);

        OnboardingCallback onboardingCallback = (OnboardingCallback) bringBackAdManagerLazyProvider.get();

        // The arguments follow the AdHolderParams constructor order; swapping two of the same type
        // would compile but wire them wrongly.
        return new AdHolderParams(signalData, configHelper, cachedResolvedValues, storedValues, hostActivityProvider, storageInterface, defaultLocalStorage, registry, onboardingCallback);
    }
}
