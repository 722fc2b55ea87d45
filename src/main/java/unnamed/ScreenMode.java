package unnamed;

/** Whether a device that shows ads on a screen it drives found that screen. */
public enum ScreenMode {
    UNKNOWN,
    NOT_DETECTED,
    NOT_APPLICABLE
}
