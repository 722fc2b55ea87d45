package unnamed;

import java.util.Set;

/**
 * Notifies a set of listeners with a fixed callback code for each event.
 */
public final class EventSet extends BaseAdapter
        implements PlaybackCallbacks {

public EventSet(final Set set) {
super(set);
}
@Override
public final void onPause2() {
// Each event builds a fresh dispatcher, with code 12 for pause and 13 for play.
this.notifyListeners(new CallbackDispatcher(12));
}
@Override
public final void onPlay() {
this.notifyListeners(new CallbackDispatcher(13));
}
    
}
