package unnamed;

/** The app state last broadcast to the SDK; null until one arrives. */
public final class AppStateHolder {
    public static volatile AppStateType state;

    private AppStateHolder() {
    }
}
