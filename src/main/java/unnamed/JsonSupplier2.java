package unnamed;

import org.json.JSONObject;

/**
 * Mode 0 supplies source.value and any other mode supplies source.sender. Both fields are cast, so a value
 * of the wrong type throws ClassCastException.
 */
public final class JsonSupplier2 implements Provider3 {
    public final int mode;
    public final MultiDispatcher source;

    public JsonSupplier2(MultiDispatcher dispatcher, int kind) {
        mode = kind;
        source = dispatcher;
    }

    @Override
    public final Object get() {
        switch (mode) {
        case 0:
            return readJson();
        default:
            return readSender();
        }
    }

    private final JSONObject readJson() {
        JSONObject jSONObject = (JSONObject) source.value;
        Preconditions.checkNotNull(jSONObject);
        return jSONObject;
    }

    private final EventSender readSender() {
        EventSender eventSender = (EventSender) source.sender;
        Preconditions.checkNotNull(eventSender);
        return eventSender;
    }
}
