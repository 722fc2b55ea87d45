package unnamed;

/** Reflection over callable references: the provider that renders them and the owners of their classes. */
public final class ReflectionAccess {
    public static final ReflectionProvider factory = new ReflectionProvider();

    private ReflectionAccess() {
    }

    /** The class that declares a member, as its container. */
    public static DeclarationContainer ownerOf(Class owner) {
        return () -> owner;
    }
}
