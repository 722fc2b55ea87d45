package unnamed;

/**
 * The load callback of an ad web view: completes the view's future once the page has loaded, with
 * the web view, or fails it with a CodedError when the load failed. kind 1 is the script-rendered
 * view of LoaderFactory and AdServiceHub.load.
 */
public final class FutureResolver implements AdCallbacks, Observer {
    public final ModeFuture future;
    public final int kind;

    public FutureResolver(ModeFuture future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void onLoadResult(String url, int code, String description, boolean success) {
        if (success) {
            this.future.notifyOwner();
        } else {
            this.future.setException(new CodedError(1, description));
        }
    }
}
