package unnamed;

/**
 * Holds a reflectively loaded implementation, or null if it could not be loaded, and a default one.
 */
public abstract class Registry {
    /**
     * Null when the reflective load failed, so callers must check it before use.
     */
    public static final RegistryImpl instance;
    public static final RegistryImpl fallback;

    static {
        RegistryImpl loaded;
        try {
            loaded =
                    (RegistryImpl)
                            Class.forName(StringDecoder.decode(-5245370544158773L))
                                    .getDeclaredConstructor()
                                    .newInstance();
        } catch (Exception e) {
            // Only Exceptions are caught here; errors thrown while loading the class still
            // propagate.
            loaded = null;
        }

        instance = loaded;
        // Created whether or not the reflective load succeeded.
        fallback = new RegistryImpl();
    }

}
