package unnamed;

/** The ad manager view options of a request: test mode and the app-event listener. */
public final class AccessorSettings {
    public final boolean testMode;
    public final StringCallback options;

    public AccessorSettings(boolean testMode, StringCallback options) {
        this.testMode = testMode;
        this.options = options;
    }
}
