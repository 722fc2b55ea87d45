package unnamed;

/**
 * Output prefix variant of a key. UNSET means no prefix; instances compare by identity and print
 * their text.
 */
public final class OptionType {
    public static final OptionType TINK = new OptionType("TINK");
    public static final OptionType CRUNCHY = new OptionType("CRUNCHY");
    public static final OptionType LEGACY = new OptionType("LEGACY");
    public static final OptionType UNSET = new OptionType("NO_PREFIX");

    public final String text;

    public OptionType(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
