/*
 * Holds one Message for a single send: sendAndRecycle delivers it to its target, clears the field
 * and passes this holder to Clock.recycle.
 */
package unnamed;

import android.os.Message;

public final class PendingMessage {
    public Message message;

    public final void sendAndRecycle() {
        Message message = this.message;
        // getClass() makes a null message throw NullPointerException before anything is sent.
        message.getClass();
        message.sendToTarget();
        this.message = null;
        Clock.recycle(this);
    }
}
