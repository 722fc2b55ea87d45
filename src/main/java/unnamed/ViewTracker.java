/*
 * Keeps one ViewState per View, registers itself as a listener on each one, and forwards activity
 * events to its own listeners. trackView also sets each state's interval from configuration. Both
 * public methods lock this tracker.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.WeakHashMap;

public final class ViewTracker extends BaseAdapter implements ActivityListener {
    public final WeakHashMap viewStates = new WeakHashMap(1);
    public final Context context;
    public final AdConfig2 settings;

    public ViewTracker(Context context, Set listeners, AdConfig2 config) {
        super(listeners);
        this.context = context;
        this.settings = config;
    }

    @Override
    public final synchronized void onActivityEvent(ActivityEvent event) {
        notifyListeners(new BoundaryListenerAdapter(event, 22));
    }

    public final synchronized void trackView(View view) {
        // A view seen for the first time gets a new ViewState in mode 3 with this tracker as its
        // listener. Later calls reuse that state and only reset its interval.
        ViewState viewState = (ViewState) this.viewStates.get(view);
        if (viewState == null) {
            viewState = new ViewState(this.context, view);
            viewState.listeners.add(this);
            viewState.setMode(3);
            this.viewStates.put(view, viewState);
        }
        // Example: with preload on and the custom interval flag on, a configured interval of 500
        // is written and the method returns. In every other case, ViewState.DEFAULT_INTERVAL is
        // written instead.
        if (this.settings.preload) {
            ConfigFlag configFlag = AppConfig.CUSTOM_INTERVAL_ENABLED;
            SharedDefaults sharedDefaults = SharedDefaults.INSTANCE;
            if (((Boolean) sharedDefaults.options.get(configFlag)).booleanValue()) {
                ConfigFlag configFlag2 = AppConfig.CUSTOM_INTERVAL;
                long longValue = ((Long) sharedDefaults.options.get(configFlag2)).longValue();
                DataRegion dataRegion = viewState.region;
                // The interval is written under the region's own lock, which is separate from this
                // tracker's monitor.
                synchronized (dataRegion.lock) {
                    dataRegion.interval = longValue;
                }
                return;
            }
        }
        long defaultInterval = ViewState.DEFAULT_INTERVAL;
        DataRegion dataRegion2 = viewState.region;
        synchronized (dataRegion2.lock) {
            dataRegion2.interval = defaultInterval;
        }
    }
}
