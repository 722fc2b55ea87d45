package unnamed;

/** Whether the app is in front of the user or in the background. */
public enum AppStateType {
    FOREGROUND,
    BACKGROUND
}
