package unnamed;

/** Whether the requests of an ad load are sent in one batch. */
public final class AdConfigFlags {
    public static final Key2 batching = Key2.createBooleanKey("gads:request_batching:enabled", false);

    private AdConfigFlags() {
    }
}
