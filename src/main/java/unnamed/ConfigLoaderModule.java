package unnamed;

/** What one ad session's ConfigLoader is made from, by kind: f the loader's own context, g the request config. */
public final class ConfigLoaderModule {
    public final int kind;
    public Object f;
    public Object g;

    public ConfigLoaderModule(int kind) {
        this.kind = kind;
    }
}
