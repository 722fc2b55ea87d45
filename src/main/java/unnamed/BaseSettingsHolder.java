package unnamed;

/**
 * The base report settings used when none were read: the empty settings message.
 */
public final class BaseSettingsHolder {
    public static final ProtoFieldWriter defaultSettings = ProtoFieldWriter.getDefaultInstance();
}
