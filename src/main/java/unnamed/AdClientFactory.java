package unnamed;

/** Builds the clients a ClientCore talks through; one is shared by the process. */
public final class AdClientFactory {
    public static final AdClientFactory instance = new AdClientFactory();

    private AdClientFactory() {
    }
}
