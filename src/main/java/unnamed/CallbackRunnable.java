/*
 * Runs one of three listener callbacks on a media player wrapper, chosen by the kind given at
 * construction. Each case does nothing when the player has no listener holder.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final MediaPlayerWrapper owner;

    public CallbackRunnable(MediaPlayerWrapper mediaPlayer, int kind) {
        this.kind = kind;
        this.owner = mediaPlayer;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final MediaPlayerWrapper player = this.owner;
                if (player.listenerHolder != null) {
                    player.listenerHolder.onReset();
                }
                break;
            }
            case 1: {
                final MediaPlayerWrapper player = this.owner;
                if (player.listenerHolder == null) {
                    return;
                }
                // The muted flag marks that onBegin was already sent. The first kind-1 run calls
                // onBegin and sets the flag, and later runs call only onUpdate.
                if (!player.muted) {
                    player.listenerHolder.onBegin();
                    player.muted = true;
                }
                player.listenerHolder.onUpdate();
                break;
            }
            // Any kind other than 0 or 1 reports finish.
            default: {
                final MediaPlayerWrapper player = this.owner;
                if (player.listenerHolder != null) {
                    player.listenerHolder.onFinish();
                }
                break;
            }
        }
    }
}
