/*
 * Wraps ad content in a FrameLayout whose inner full-size container frame is kept as the topmost
 * child and is never removed by removeView or removeAllViews. Outside edit mode, the constructor
 * resolves a RemoteAppService through AdViewCreator. Touch events (when a config flag is on),
 * visibility changes and sendViewEvent calls are then wrapped in ObjectWrapper and forwarded to
 * that service. Remote failures are only logged, so local layout and touch handling carry on.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class AdOverlayView extends FrameLayout {

    public final FrameLayout container;
    public final RemoteAppService remoteService;

    public AdOverlayView(Context context) {
        super(context);
        FrameLayout frameContainer = new FrameLayout(context);
        // -1 by -1 is MATCH_PARENT in both dimensions, so the container fills this view.
        frameContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        this.addView((View) frameContainer);
        container = frameContainer;
        RemoteAppService remoteService = null;
        // In edit mode remoteService stays null, and every forwarding method then does nothing
        // beyond the normal FrameLayout behaviour.
        if (!this.isInEditMode()) {
            AdSession adSession = AdsGlobals.INSTANCE.adSession;
            Context context2 = this.container.getContext();
            remoteService = (RemoteAppService) new AdViewCreator(adSession, this, this.container, context2).resolveService(context2, false);
        }
        this.remoteService = remoteService;
    }

    public final void sendViewEvent(String str, View data) {
        RemoteAppService service = this.remoteService;
        if (service != null) {
            try {
                service.sendMessage(new ObjectWrapper(data), str);
            } catch (RemoteException e) {
                StringDecoder.decode(-1816827000780853L);
                Logger2.logErrorMarker();
            }
        }
    }

    /**
     * ViewGroup routes its other addView overloads through this one, so after any child is added
     * the container is raised back above it.
     */
    public final void addView(View child, int index, ViewGroup.LayoutParams layout) {
        super.addView(child, index, layout);
        super.bringChildToFront(this.container);
    }

    public final void bringChildToFront(View view) {
        super.bringChildToFront(view);
        FrameLayout frameContainer = this.container;
        // The container ends up topmost either way; the second raise is skipped only when the
        // container itself was the view moved.
        if (frameContainer != view) {
            super.bringChildToFront(frameContainer);
        }
    }

    public final boolean dispatchTouchEvent(MotionEvent e) {
        boolean handled;
        dispatch:
        {
            RemoteAppService service = this.remoteService;
            if (service != null) {
                // The stored value is cast straight to Boolean, so the options map must hold a
                // Boolean for this key whenever a service exists.
                ConfigFlag clickFlag = AppConfig.TOUCH_EVENTS_FLAG;
                Object flagValue = SharedDefaults.INSTANCE.options.get(clickFlag);
                boolean enabled = ((Boolean) flagValue).booleanValue();
                if (enabled) {
                    try {
                        service.registerCallback(new ObjectWrapper(e));
                    } catch (RemoteException remoteException) {
                        StringDecoder.decode(-1818016706721845L);
                        Logger2.logErrorMarker();
                    }
                    // Forwarding happens in addition to normal dispatch, and the normal dispatch
                    // result is what is returned in both branches.
                    handled = super.dispatchTouchEvent(e);
                    break dispatch;
                }
            }
            handled = super.dispatchTouchEvent(e);
        }
        return handled;
    }

    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        RemoteAppService service = this.remoteService;
        if (service != null) {
            try {
                ObjectWrapper wrapper = new ObjectWrapper(changedView);
                service.loadUrl(wrapper, visibility);
            } catch (RemoteException e) {
                StringDecoder.decode(-1818845635409973L);
                Logger2.logErrorMarker();
            }
        }

    }

    public final void removeAllViews() {
        super.removeAllViews();
        // Re-adding keeps the container present after a clear, and the addView override raises it
        // above later children.
        addView(this.container);
    }

    public final void removeView(View view) {
        FrameLayout frameContainer = this.container;
        // Requests to remove the container are ignored, so it stays attached as the top layer.
        if (frameContainer != view) {
            super.removeView(view);
        }
    }
}
