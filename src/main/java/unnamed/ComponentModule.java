package unnamed;

public final class ComponentModule {
}
