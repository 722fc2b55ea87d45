package unnamed;

/** A WebView feature made like any Algorithm and recorded with them, under its own type. */
public final class EntryFactory extends Algorithm {
    public EntryFactory(String publicName, int sdkKind, String internalName) {
        super(publicName, sdkKind, internalName);
    }
}
