package unnamed;

import android.os.IInterface;

/**
 * A reward as it crosses the binder: its text (type) and count (amount). The other names read the
 * same two values.
 */
public interface AdInfoHolder2 extends IInterface {
    String getText();

    int getCount();

    default String getName() {
        return getText();
    }

    default int getDetail() {
        return getCount();
    }

    default Object getPending() {
        return getText();
    }

    default Object getAttach() {
        return getCount();
    }
}
