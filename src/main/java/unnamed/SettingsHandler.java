package unnamed;

/**
 * The settings a project configures overlays and events with.
 */
public final class SettingsHandler {
}
