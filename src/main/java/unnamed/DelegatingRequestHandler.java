package unnamed;

public final class DelegatingRequestHandler implements ContentLoader {
    public final ContentLoader delegate;
    public final Mapper config;
    
    public DelegatingRequestHandler(final ContentLoader delegate, final Mapper config) {
        this.delegate = delegate;
        this.config = config;
    }
    
    @Override
    public final ListenableFuture load(final AdRequest adRequest, final AdConfig2 adConfig2) {
        // The delegate's future is passed through transform with config on the default executor.
        // Eligibility is delegated unchanged.
        return StringDecoder.transform(this.delegate.load(adRequest, adConfig2), this.config, ExecutorHolder.defaultExecutor);
    }
    
    @Override
    public final boolean isEligible(final AdRequest adRequest, final AdConfig2 adConfig2) {
        return this.delegate.isEligible(adRequest, adConfig2);
    }
}
