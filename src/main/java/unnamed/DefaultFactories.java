package unnamed;

/**
 * The component graph's default bindings. Nothing reads what they provide, so each fails naming
 * itself when asked.
 */
public final class DefaultFactories {
    public static final Provider2 primaryFactory = () -> {
        throw new IllegalStateException("DefaultFactories.primaryFactory has no binding");
    };
    public static final Provider2 fallbackFactory = () -> {
        throw new IllegalStateException("DefaultFactories.fallbackFactory has no binding");
    };

    private DefaultFactories() {
    }
}
