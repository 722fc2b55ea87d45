package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Handles the "iteration finished" message (1) of a ListenerSet on its looper: each listener with
 * a pending event gets onResult with the flags gathered since its last one. When another such
 * message is already queued, the rest wait for it. kind names the set's message scheme.
 */
public final class ListenerSetCallback implements Handler.Callback {
    public final ListenerSet owner;
    public final int kind;

    public ListenerSetCallback(ListenerSet owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        for (Object entry : owner.listeners) {
            ListenerHolder holder = (ListenerHolder) entry;
            if (!holder.released && holder.pending) {
                holder.pending = false;
                ResultData flags = holder.flags.build();
                holder.flags.bits.clear();
                owner.callback.onResult(holder.listener, flags);
            }
            if (owner.handler.handler.hasMessages(1)) {
                break;
            }
        }
        return true;
    }
}
