package unnamed;

/** Whether a key variant carries an id; name is shown in errors. */
public final class VariantMode {
    public static final VariantMode WITH_ID = new VariantMode("WITH_ID");
    public static final VariantMode NO_ID = new VariantMode("NO_ID");

    public final String name;

    public VariantMode(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
