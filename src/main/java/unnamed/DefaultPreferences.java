package unnamed;

/** Marks a manager made without its own preferences file; it stores nothing. */
public final class DefaultPreferences {
    public static final DefaultPreferences INSTANCE = new DefaultPreferences();

    private DefaultPreferences() {
    }
}
