package unnamed;

/** Provides one fixed instance, given when the graph was built. */
public final class InstanceProvider implements Provider2 {
    private static final InstanceProvider NULL = new InstanceProvider(null);

    private final Object instance;

    private InstanceProvider(Object instance) {
        this.instance = instance;
    }

    public static InstanceProvider of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceProvider(instance);
    }

    public static InstanceProvider ofNullable(Object instance) {
        return instance == null ? NULL : new InstanceProvider(instance);
    }

    @Override
    public Object get() {
        return this.instance;
    }
}
