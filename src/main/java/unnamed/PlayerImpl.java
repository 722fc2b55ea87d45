package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The part of a player that sends messages: its playback thread, the handler on that thread and
 * whether the player was released.
 */
public final class PlayerImpl implements Target {
    public final Looper playbackThread;
    public final MessageSender handler;
    public volatile boolean released;

    public PlayerImpl(Looper playbackThread, MessageSender handler) {
        this.playbackThread = playbackThread;
        this.handler = handler;
    }

    /** Sends messages to the playback thread's handler. */
    public static final class MessageSender {
        public final Handler handler;

        public MessageSender(Handler handler) {
            this.handler = handler;
        }

        public final Outgoing obtainMessage(int what, Object payload) {
            return new Outgoing(this.handler.obtainMessage(what, payload));
        }
    }

    /** A message ready to be sent. */
    public static final class Outgoing {
        public final android.os.Message message;

        public Outgoing(android.os.Message message) {
            this.message = message;
        }

        public final void send() {
            this.message.sendToTarget();
        }
    }
}
