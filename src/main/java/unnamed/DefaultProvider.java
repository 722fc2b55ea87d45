package unnamed;

/**
 * A provider that stands for the built-in default: kind 0 the default itself, kind 1 the empty
 * fallback used when no other provider can be found. Each hands out itself.
 */
public final class DefaultProvider implements Provider {
    public static final Provider DEFAULT = new DefaultProvider();

    public final int kind;

    public DefaultProvider() {
        this(0);
    }

    public DefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this;
    }
}
