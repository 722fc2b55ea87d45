package unnamed;

/**
 * The context events are sent in: the project's settings and the clock.
 */
public final class EventContextProvider {
    public final SettingsHandler settings;
    public final AdContext3 clock;

    public EventContextProvider(SettingsHandler settings, AdContext3 clock) {
        this.settings = settings;
        this.clock = clock;
    }
}
