package unnamed;

import android.webkit.CookieManager;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import java.util.concurrent.Callable;

/**
 * A callable whose work is chosen by kind; target is the object the caller hands in. Kind 0 makes
 * the reply holder peer of a JS reply proxy; kind 5 reads the ad domain's cookies; kind 7 opens
 * the URI queue database. Kinds whose work is not known throw IllegalStateException naming the
 * kind.
 */
public final class ComputeTask implements Callable<Object> {
    public final Object target;
    public final int kind;

    public ComputeTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                JsReplyProxyHolder holder = new JsReplyProxyHolder();
                holder.proxy = (JsReplyProxyBoundaryInterface) this.target;
                return holder;
            }
            case 5:
                // The cookies of the ad domain, as the cookie event handler reads them.
                return ((CookieManager) this.target).getCookie((String) SharedDefaults.INSTANCE.options.get(AppConfig.domainFlag));
            case 7:
                return ((UriQueueHelper) this.target).getWritableDatabase();
            default:
                throw new IllegalStateException("ComputeTask kind " + this.kind);
        }
    }
}
