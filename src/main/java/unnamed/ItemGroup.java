package unnamed;

/** A group of items known by its label. */
public final class ItemGroup {
    public final String label;

    public ItemGroup(String label) {
        this.label = label;
    }
}
