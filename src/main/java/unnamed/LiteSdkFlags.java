package unnamed;

/** Whether setup asks the lite service for its version. */
public final class LiteSdkFlags {
    public static final Key2 useLiteVersion = Key2.createBooleanKey("use_lite_version", false);

    private LiteSdkFlags() {
    }
}
