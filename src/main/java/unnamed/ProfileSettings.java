package unnamed;

public final class ProfileSettings {
}
