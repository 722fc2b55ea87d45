package unnamed;

/** Named kind of a typed value; instances compare by identity and print their name. */
public final class TypeInfo {
    public final String name;

    public TypeInfo(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
