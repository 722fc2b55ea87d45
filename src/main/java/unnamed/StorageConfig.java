package unnamed;

/** How ad files are kept on external storage; 0, the default, is the one storage directory. */
public final class StorageConfig {
    public static int mode;
}
