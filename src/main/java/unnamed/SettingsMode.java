package unnamed;

/**
 * The mode field of SettingsProto3; DEFAULT_VALUE is the first value.
 */
public enum SettingsMode {
    NUMBER_0;

    public static final SettingsMode DEFAULT_VALUE = NUMBER_0;
}
