package unnamed;

public final class SettingsHandler {
}
