package unnamed;

/** A WebView feature that no platform level has built in: only the WebView library can offer it. */
public final class ProviderEntry extends Algorithm {
    public ProviderEntry(String publicName, String internalName) {
        super(publicName, 0, internalName);
    }
}
