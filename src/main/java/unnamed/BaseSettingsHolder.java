package unnamed;

public final class BaseSettingsHolder {
}
