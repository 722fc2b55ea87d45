package unnamed;

/** A stream name ("strn"). */
public final class TextBox implements Countable {
    public final String name;

    public TextBox(String name) {
        this.name = name;
    }

    @Override
    public final int count() {
        return 1852994675;
    }
}
