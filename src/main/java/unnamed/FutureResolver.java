package unnamed;

/**
 * The load callback of an ad web view: completes the view's future once the page has loaded.
 * kind 1 is the script-rendered view of LoaderFactory.
 */
public final class FutureResolver implements AdCallbacks {
    public final ModeFuture future;
    public final int kind;

    public FutureResolver(ModeFuture future, int kind) {
        this.future = future;
        this.kind = kind;
    }
}
