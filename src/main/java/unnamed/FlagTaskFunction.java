package unnamed;

/**
 * The two steps of FlagTaskSource's ad id task. Kind 0 turns the advertising id info into its
 * signal writer: the id with 1 when ad tracking is limited and 0 when not. Kind 1 is the fallback
 * for any failure or timeout: the same empty writer a missing info gives, with -1 as value.
 */
public final class FlagTaskFunction implements Mapper {
    public final int kind;
    public final FlagTaskSource source;

    public FlagTaskFunction(FlagTaskSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        if (kind == 0 && input != null) {
            AdIdInfo info = (AdIdInfo) input;
            return new BundleWriter(info.id, info.limitAdTracking ? 1 : 0, 0);
        }
        return new BundleWriter(null, -1, 0);
    }
}
