package unnamed;

/** Loads the ad of one config for a request, once isEligible says it can. */
public interface ContentLoader {
    ListenableFuture load(AdRequest request, AdConfig2 config);

    boolean isEligible(AdRequest request, AdConfig2 config);
}
