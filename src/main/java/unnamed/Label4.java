package unnamed;

/**
 * Three fixed labels. Equality is by identity, so a new Label4 with a matching name does not equal
 * one of these.
 */
public final class Label4 {
    public static final Label4 PRIMARY = new Label4(StringDecoder.decode(-1092111399122997L));
    public static final Label4 SECONDARY = new Label4(StringDecoder.decode(-1092132873959477L));
    public static final Label4 TERTIARY = new Label4(StringDecoder.decode(-1092167233697845L));
    public final String name;

    public Label4(String name) {
        this.name = name;
    }

    public final String toString() {
        return name;
    }
}
