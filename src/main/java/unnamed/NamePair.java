package unnamed;

/** Two names that go together. */
public final class NamePair {
    public final String primary;
    public final String secondary;

    public NamePair(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
