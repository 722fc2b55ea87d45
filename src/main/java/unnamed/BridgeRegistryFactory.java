package unnamed;

/**
 * Makes the registries that link an ad's web view to the app; the click path only checks that
 * one is there.
 */
public final class BridgeRegistryFactory {
}
