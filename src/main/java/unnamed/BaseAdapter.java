package unnamed;

import java.util.Set;

/**
 * The listener set of ByteAccessor under the name its subclasses use: notifyListeners runs an
 * action for each listener on that listener's executor. The kind form keeps ByteAccessor's kinds,
 * and perform is the unit of work a kind 4 retry task runs.
 */
public class BaseAdapter extends ByteAccessor {
    public BaseAdapter(Set set) {
        super(set);
    }

    public BaseAdapter(int kind) {
        super(kind);
    }

    public BaseAdapter(Object source) {
        super(source);
    }

    public void perform() {
    }
}
