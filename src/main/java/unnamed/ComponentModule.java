package unnamed;

/**
 * The module of a component: it holds the component it belongs to, which the component's bindings
 * are built from.
 */
public final class ComponentModule {
    public final Object self;

    public ComponentModule(Object self) {
        this.self = self;
    }
}
