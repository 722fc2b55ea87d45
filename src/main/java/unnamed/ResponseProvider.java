package unnamed;

/**
 * Supplies the icon data of a loaded ad, and is told how the load it waits on ended.
 */
public interface ResponseProvider {

    AdIconData fetchResult() throws WrappedException;

    void onVoidResult(Object result);

    void onFailure(Throwable error);
}
