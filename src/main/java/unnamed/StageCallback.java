package unnamed;

/**
 * One stage of a cached load: kind 1 pairs the ad info the config loader resolved with the
 * request's event params; kind 0, the fallback for a failed resolve, pairs no ad info with them.
 * Either way the pair is also kept on the request.
 */
public final class StageCallback implements Mapper {
    public final TaggedWrapper request;
    public final int kind;

    public StageCallback(TaggedWrapper request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        AdInfoParcel loaded = this.kind == 1 ? (AdInfoParcel) input : null;
        ResultPair pair = new ResultPair(loaded, this.request.buildInfo());
        this.request.extra = pair;
        return pair;
    }
}
