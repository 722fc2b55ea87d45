package unnamed;

/** The app-event options of an ad manager request. */
public final class AppEventSettings {
    public final boolean testMode;

    public AppEventSettings(boolean testMode) {
        this.testMode = testMode;
    }
}
