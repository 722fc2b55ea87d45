package unnamed;

/** A sub-component a ComponentModule makes from the graph it belongs to. */
public final class PrimaryComponent {
    public final Object parent;

    public PrimaryComponent(Object parent) {
        this.parent = parent;
    }
}
