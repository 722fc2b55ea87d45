package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.Set;

/**
 * An {@link EventHandler} whose wrapped set is always empty.
 */
public final class NativeBannerView extends EventHandler {
    /**
     * Constructs a new {@code NativeBannerView}.
     *
     * @param view             The root view.
     * @param webView          The ad web view.
     * @param responseProvider The response provider.
     * @param adSize           The ad size value.
     */
    public NativeBannerView(final View view, final AdWebViewInterface webView, final ResponseProvider responseProvider,
            final AdSizeValue adSize) {
        super(view, webView, responseProvider, adSize);
    }

    @Override
    public PrimaryActionSet wrapSet(final Set wrappedObjects) {
        // The argument is ignored; each call returns a new wrapper around Collections.emptySet(),
        // which is immutable.
        return new PrimaryActionSet(Collections.emptySet());
    }
}
