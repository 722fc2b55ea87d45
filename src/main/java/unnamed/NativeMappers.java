package unnamed;

/** The three native mappers an adapter may return; any of them may be null. */
public final class NativeMappers {
    public final NativeContentAd contentAd;
    public final UnifiedNativeAd unifiedAd;
    public final NativeAdMapper nativeMapper;

    public NativeMappers(NativeContentAd contentAd, UnifiedNativeAd unifiedAd, NativeAdMapper nativeMapper) {
        this.contentAd = contentAd;
        this.unifiedAd = unifiedAd;
        this.nativeMapper = nativeMapper;
    }
}
