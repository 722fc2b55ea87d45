/*
 * Provider whose constructor argument order decides what get builds. Supplier first gives an
 * EventContextProvider; provider first gives an OverlayController. Both read a SettingsHandler
 * from the supplier's source, null-check it, and pair it with the object from the lazy provider.
 * Each get call creates a new object and calls the provider's get again.
 */
package unnamed;

public final class PairFactory implements Provider2 {
  public final int switchingField;

  public final JsonSupplier2 supplier;

  public final LazyProvider2 provider;

  public PairFactory(JsonSupplier2 supplier, LazyProvider2 provider) {
    switchingField = 0;
    this.supplier = supplier;
    this.provider = provider;
  }

  public PairFactory(LazyProvider2 provider, JsonSupplier2 supplier) {
    switchingField = 1;
    this.provider = provider;
    this.supplier = supplier;
  }

  static Object createEventContextProvider(JsonSupplier2 supplier, LazyProvider2 eventBusProvider) {
    // The cast throws ClassCastException if the source's counter holds anything other than a
    // SettingsHandler.
    SettingsHandler projectConfigurator = (SettingsHandler) supplier.source.counter;
    Parcels.checkNotNullDefault(projectConfigurator);
    AdContext3 eventBus = (AdContext3) eventBusProvider.get();
    return new EventContextProvider(projectConfigurator, eventBus);
  }

  static Object createOverlayController(
      LazyProvider2 interconnectBuilderProvider,
      JsonSupplier2 supplier) {
    // The provider's object is cast to WebViewFactory, and the settings handler is read after it.
    WebViewFactory interconnectBuilder = (WebViewFactory) interconnectBuilderProvider.get();
    SettingsHandler projectConfigurator = (SettingsHandler) supplier.source.counter;
    Parcels.checkNotNullDefault(projectConfigurator);
    return new OverlayController(interconnectBuilder, projectConfigurator);
  }

  @Override
  public final Object get() {
    switch (switchingField) {
      case 0:
        return createEventContextProvider(supplier, provider);
      case 1:
      default:
        return createOverlayController(provider, supplier);
    }
  }
}
