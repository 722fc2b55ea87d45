package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * A small record used in several roles, told apart by kind: a node of a linked value list (next,
 * value), a stamped value (value, time), a keyed holder around owner, or a log entry whose fields
 * are added with put and handed to its sink by send.
 */
public final class ChannelInfo {

    public final int kind;
    public final Object owner;
    public Object value;
    /** When value was set; null while unset. */
    public Object time;
    public ChannelInfo next;
    private final LinkedHashMap fields = new LinkedHashMap();

    public ChannelInfo(int kind, boolean unused) {
        this(kind);
    }

    public ChannelInfo(int kind) {
        this.kind = kind;
        this.owner = null;
    }

    public ChannelInfo(Object owner) {
        this.kind = 0;
        this.owner = owner;
    }

    /** A log entry that send adds, as its field map, to sink. */
    public ChannelInfo(List sink) {
        this.kind = 1;
        this.owner = sink;
    }

    public final boolean isSet() {
        return this.value != null;
    }

    public final ChannelInfo put(String key, Object fieldValue) {
        this.fields.put(key, fieldValue);
        return this;
    }

    /** Hands a copy of the fields to the sink; an entry without one is dropped. */
    public final void send() {
        if (this.owner instanceof List) {
            List sink = (List) this.owner;
            synchronized (sink) {
                sink.add(new LinkedHashMap(this.fields));
            }
        }
    }

    public final void submit() {
        send();
    }
}
