/*
 * Runs one host notification as a Runnable, with the branch fixed by the action code given at
 * construction. Actions 0, 1, 3, 4 and 6, and any code above 6, call the matching method on the
 * host's receiver when one is set. Action 5 restarts the receiver's timed notifier on the
 * main-thread handler, and action 2 pushes the host's effective audio volume into the player. Host
 * fields are read when run executes, so it uses whatever receiver and player the host holds at
 * that moment.
 */
package unnamed;

import android.os.Handler;

import java.io.IOException;

public final class CallbackRunnable2 implements Runnable {
    /**
     * Selects the branch in run: codes 0 to 6 have their own cases, and every other value falls
     * through to the close callback.
     */
    public final int action;
    public final InterstitialHost host;

    public CallbackRunnable2(InterstitialHost host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                // The receiver is read and null-checked at run time, so a callback posted after
                // the receiver was cleared does nothing instead of failing.
                ResultReceiver callbacks = this.host.receiver;
                if (callbacks != null) {
                    callbacks.onShow();
                }
                break;
            }
            case 1: {
                ResultReceiver callbacks = this.host.receiver;
                if (callbacks != null) {
                    callbacks.onDismiss();
                }
                break;
            }
            case 2: {
                InterstitialHost host = this.host;
                AudioFocusController focusController = host.audioFocus;
                float volume = 0.0F;
                // The volume is 0 unless focus is held and muting is off. Example: with focus and
                // volume 0.7 it is 0.7; while muted it is 0.
                float targetVolume = focusController.muted ? 0.0F : focusController.volume;
                if (focusController.hasFocus) {
                    volume = targetVolume;
                }

                PlayerHolder playerHolder = host.playerHolder;
                if (playerHolder != null) {
                    try {
                        ThreadCheckedPlayer player = playerHolder.player;
                        if (player != null) {
                            player.threadChecker.block();
                            SessionListener core = player.internalPlayer;
                            core.verifyThread();
                            // Clamps to the range 0 to 1, so 1.3 becomes 1.0. The renderer gets
                            // the clamped value times the focus multiplier, and listeners get
                            // event 22 only when the stored volume actually changes, so repeated
                            // runs with the same volume send nothing.
                            float clamped = Math.max(0.0F, Math.min(volume, 1.0F));
                            if (core.volume != clamped) {
                                core.volume = clamped;
                                core.sendRendererMessage(1, 2, clamped * core.audioFocus.volumeMultiplier);
                                AidlProxy event = new AidlProxy(2);
                                ListenerSet listeners = core.listeners;
                                listeners.queueEvent(22, event);
                                listeners.flushEvents();
                            }
                        }
                    } catch (RuntimeException e) {
                        StringDecoder.decode(-730711376001077L);
                        Logger2.logWarnMarker();
                    }
                } else {
                    Logger2.logWarn(StringDecoder.decode(-731042088482869L));
                }
                break;
            }
            case 3: {
                ResultReceiver callbacks = this.host.receiver;
                if (callbacks != null) {
                    callbacks.onPlay();
                }
                break;
            }
            case 4: {
                ResultReceiver callbacks = this.host.receiver;
                if (callbacks != null) {
                    callbacks.onPause();
                }
                break;
            }
            case 5: {
                ResultReceiver callbacks = this.host.receiver;
                if (callbacks != null) {
                    TimedNotifier notifier = callbacks.timedNotifier;
                    // Clearing stopped, removing any pending copy and posting again 250 ms later
                    // keeps a single scheduled notifier, so repeated action-5 runs push the tick
                    // back instead of stacking. A RunnableTask with code 1 is also posted at once.
                    notifier.stopped = false;
                    Handler handler = BrowserUtils.mainHandler;
                    handler.removeCallbacks(notifier);
                    handler.postDelayed(notifier, 250L);
                    handler.post(new RunnableTask(callbacks, 1));
                }
                break;
            }
            case 6: {
                ResultReceiver callbacks = this.host.receiver;
                if (callbacks != null) {
                    callbacks.onRewarded();
                }
                break;
            }
            default: {
                ResultReceiver callbacks = this.host.receiver;
                if (callbacks != null) {
                    callbacks.onClose();
                }
            }
        }

    }
}
