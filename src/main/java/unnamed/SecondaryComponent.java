package unnamed;

/** A sub-component a ComponentModule makes from the graph it belongs to. */
public final class SecondaryComponent {
    public final Object parent;

    public SecondaryComponent(Object parent) {
        this.parent = parent;
    }
}
