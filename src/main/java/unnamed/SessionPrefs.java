package unnamed;

public final class SessionPrefs {
}
