/*
 * Cancels or drops an entry of an Http2Connection's currentPushRequests, keyed by a stream index.
 * execute picks its path by kind: kinds 0 and 1 send a CANCEL reset for the stream before removing
 * the entry, and any other kind only removes it. Every path first requires a non-null pushObserver
 * and removes the entry under the connection's lock.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

public final class RemoveEntryTask extends BaseTask {

    public final Http2Connection owner;
    public final int index;
    public final int kind;

    /**
     * Always sets kind 1, so execute sends a CANCEL reset before removing the entry.
     */
    public RemoveEntryTask(Http2Connection owner, String format, Object[] args, int index, ArrayList list, boolean flag) {
        super(format, args);
        this.kind = 1;
        this.owner = owner;
        this.index = index;
    }

    /**
     * kind selects the execute path, with 0 and 1 resetting the stream and any other value only
     * removing the entry.
     */
    public RemoveEntryTask(Http2Connection owner, String format, Object[] args, int index, Serializable payload, int kind) {
        super(format, args);

        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0:
                Http2Connection owner = this.owner;
                // getClass() throws NullPointerException when owner.pushObserver is null, before anything is
                // written or removed.
                owner.pushObserver.getClass();
                try {
                    // When rstStream throws IOException, the exception is swallowed and the
                    // removal below it is skipped, so the entry stays in currentPushRequests.
                    owner.writer.rstStream(index, ErrorCode.CANCEL);
                    synchronized (owner) {
                        owner.currentPushRequests.remove(index);
                    }
                } catch (IOException ignored) {
                }
                return;
            // Takes the same steps as kind 0, including skipping the removal when rstStream
            // throws.
            case 1:
                Http2Connection owner2 = this.owner;
                owner2.pushObserver.getClass();
                try {
                    owner2.writer.rstStream(index, ErrorCode.CANCEL);
                    synchronized (owner2) {
                        owner2.currentPushRequests.remove(index);
                    }
                } catch (IOException ignored) {
                }
                return;
            // No reset is written here, so no IOException can arise and the removal always runs
            // once pushObserver passes.
            default:
                Http2Connection owner3 = this.owner;
                owner3.pushObserver.getClass();
                synchronized (owner3) {
                    owner3.currentPushRequests.remove(index);
                }
        }
    }
}
