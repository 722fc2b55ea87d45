package unnamed;

/**
 * The action a listener set runs on each listener; kind picks the callback, which repeats on the
 * listener the event its notifier received. Kind 7 is a future callback that logs a failed
 * future. The remaining kinds are events handed on as values and call nothing.
 */
public final class AdEvent implements ValueCallback3, CodecInfoSource {
    public final int kind;

    public AdEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object listener) {
        switch (kind) {
            case 11:
                ((AdListener2) listener).onAdClicked();
                return;
            case 18:
                ((ResultCallback2) listener).onStart();
                return;
            case 19:
                ((ResultCallback2) listener).onStop();
                return;
            case 20:
                ((StopListener) listener).onStop();
                return;
            case 23:
                ((FullScreenListener) listener).onOverlayStarted();
                return;
            case 24:
                ((FullScreenListener) listener).onOverlayResumed();
                return;
            case 25:
                ((FullScreenListener) listener).onOverlayCreated();
                return;
            case 26:
                ((FullScreenListener) listener).onOverlayPaused();
                return;
            case 27:
                ((FullScreenListener) listener).onOverlayClosing();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable error) {
        Logger2.logWarn(String.valueOf(error));
    }
}
