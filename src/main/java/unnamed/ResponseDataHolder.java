package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * The click listener of a shown native ad's custom click view. The ad's page names, through a
 * {@link ClickBinding}, what a click on that view sends back to it; a click then posts that data to
 * the page. The attached binder is the remote side told when the listeners are cleared.
 */
public final class ResponseDataHolder implements View.OnClickListener {
    public final EventSender eventSender;
    public AdGenRequestService binder;
    public ClickBinding binding;
    public WeakReference<View> viewRef;
    /** The page object that asked for the click, and the data a click sends back; null until asked. */
    public Object pendingTarget;
    public Map pendingCallback;

    public ResponseDataHolder(EventSender eventSender) {
        this.eventSender = eventSender;
    }

    @Override
    public final void onClick(View view) {
        if (this.binder == null || this.pendingCallback == null) {
            return;
        }
        this.eventSender.sendData(this.pendingCallback);
    }
}
