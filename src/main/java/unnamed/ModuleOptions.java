package unnamed;

/** The options an ads module was set up with, as its ProviderSupplier hands them out. */
public final class ModuleOptions {
}
