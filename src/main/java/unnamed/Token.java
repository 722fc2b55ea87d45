package unnamed;

/**
 * A marker value compared by identity; name is only for toString. kind tells the markers of the
 * unnamed form apart.
 */
public final class Token {
    public final String name;
    public final int kind;

    public Token(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    public Token(int kind) {
        this(null, kind);
    }

    @Override
    public String toString() {
        return this.name == null ? "<" + this.kind + ">" : "<" + this.name + ">";
    }
}
