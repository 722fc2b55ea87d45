package unnamed;

import android.util.SparseIntArray;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shared holder whose kind says what it carries: an owner with its labelled values for
 * toString (and, for a client, the versions it has seen), a message port (kind 11), or the
 * signals, query infos, errors and payloads a signal or decoding step leaves behind.
 */
public final class AdHolder2 {
    /** Shared marker read before each port is wrapped. */
    public static final Object SHARED_STATE = new Object();
    public static final Object DEFAULT = SHARED_STATE;

    public final int kind;
    public final boolean flag;
    public final Object owner;
    private final ArrayList<String> parts = new ArrayList<>();

    public final SparseIntArray versions = new SparseIntArray();
    public Object signals = new HashMap();
    public Object queryInfos = new HashMap();
    public Object errorMessage;
    public Object failureMessage;
    public Object lastPayload;
    public Object taskQueue;
    public Object offsets;
    public Object config;
    public Object callback;
    public Object serviceCallbacks;
    public Object renderState;
    /** Kind 11: the framework port and the support-library port it stands for. */
    public Object port;
    public Object boundaryPort;
    /** As an API: its name, for the hub's error messages. */
    public Object apiName;

    public AdHolder2(int kind) {
        this(kind, false, null);
    }

    public AdHolder2(int kind, boolean flag) {
        this(kind, flag, null);
    }

    public AdHolder2(Object owner) {
        this(0, false, owner);
    }

    private AdHolder2(int kind, boolean flag, Object owner) {
        this.kind = kind;
        this.flag = flag;
        this.owner = owner;
    }

    public AdHolder2 add(String value, String label) {
        this.parts.add(label + "=" + value);
        return this;
    }

    public AdHolder2 add(long value, String label) {
        return add(String.valueOf(value), label);
    }

    /** The owner's simple class name with the added values, e.g. {@code Name{a=1, b=2}}. */
    @Override
    public String toString() {
        if (this.owner == null) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder(this.owner.getClass().getSimpleName()).append('{');
        for (int i = 0; i < this.parts.size(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(this.parts.get(i));
        }
        return sb.append('}').toString();
    }
}
