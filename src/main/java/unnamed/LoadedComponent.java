package unnamed;

/** A loaded component; resultProvider gives the future of its result. */
public final class LoadedComponent {
    public final LazyProvider2 resultProvider;

    public LoadedComponent(LazyProvider2 resultProvider) {
        this.resultProvider = resultProvider;
    }
}
