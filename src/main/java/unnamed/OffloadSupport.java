package unnamed;

/** The offload support reported for a format the platform cannot offload: nothing is supported. */
public final class OffloadSupport {
    public static final BuiltConfig NOT_SUPPORTED = new ConfigBuilder().build();

    private OffloadSupport() {
    }
}
