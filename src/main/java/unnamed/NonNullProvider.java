/*
 * Casts the delegate provider's value to ProvidedModule and passes it through Logger3.checkNotNull
 * before returning that same object.
 */
package unnamed;

public final class NonNullProvider implements Supplier2 {
  public final ValueFactory delegateProvider;

  public NonNullProvider(Provider5 delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public final Object get() {
    ProvidedModule module = (ProvidedModule) delegateProvider.get();

    Logger3.checkNotNull(module);
    return module;
  }
}
