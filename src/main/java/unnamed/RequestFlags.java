package unnamed;

/** Whether loads with a custom ad size are refused. */
public final class RequestFlags {
    public static final Key2 restricted = Key2.createBooleanKey("gads:custom_size:restricted", false);

    private RequestFlags() {
    }
}
