package unnamed;

import java.io.IOException;

/** One exchange whose body sources tell the listener when they close or fail. */
public final class Transfer {
    /** Hears that a body source of transfer closed; e is the read failure, or null. */
    public interface Listener {
        void onSourceClosed(boolean requestDone, Transfer transfer, IOException e);
    }

    public final Listener listener;

    public Transfer(Listener listener) {
        this.listener = listener;
    }
}
