package unnamed;

/** Makes sure the shared key registries exist before a registration that relies on them. */
public final class Bootstrap {
    private Bootstrap() {
    }

    public static void initialize() {
        KeyRegistry.instance.getClass();
        KeyManagerRegistry2.INSTANCE.getClass();
    }
}
