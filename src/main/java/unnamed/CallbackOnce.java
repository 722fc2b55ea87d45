/*
 * Reacts to the first boolean value only. It may start playback on the owner, stores the value in
 * the shared map, then sends that map to the owner as an event. Later values and every integer
 * value are ignored.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CallbackOnce implements ValueListener {
    public boolean handled;
    public final boolean allowAutoSave;
    /**
     * The owner must implement both PlaybackCallbacks and EventReceiver, because onBoolValue casts
     * it to each.
     */
    public final AdListener2 owner;
    public final HashMap values;
    public final Map keyMap;

    public CallbackOnce(boolean tracked, AdListener2 owner, HashMap possibleEvents, Map customDimensions) {
        this.allowAutoSave = tracked;
        this.owner = owner;
        this.values = possibleEvents;
        this.keyMap = customDimensions;
        this.handled = false;
    }

    @Override // unnamed.ValueListener
    public final void onBoolValue(boolean autoSaved) {
        // Because handled is set here, the map is written and the event sent at most once per
        // instance.
        if (!this.handled) {
            AdListener2 adListener2 = this.owner;
            // Playback starts only when the value is true and the constructor's tracked flag
            // allowed it.
            if (autoSaved && this.allowAutoSave) {
                ((PlaybackCallbacks) adListener2).onPlay();
            }
            this.handled = true;
            HashMap values = this.values;
            String key = StringDecoder.decode(-320516229429301L);
            // The map key comes from keyMap; if keyMap lacks the entry, the value is stored under
            // a null key.
            values.put(((String) this.keyMap.get(key)), autoSaved);
            EventReceiver adListener = (EventReceiver) adListener2;
            String eventName = StringDecoder.decode(-320554884134965L);
            adListener.onMessage(eventName, this.values);
        }
    }

    @Override // unnamed.ValueListener
    public final void onIntValue(int value) {
    }
}
