package unnamed;

import android.os.IBinder;

/** Turns the binder a native ad mapper hands back for its video into a {@link VideoController}. */
public final class VideoControllerStub {
    private VideoControllerStub() {
    }

    /** Null stays null; a same-process player is wrapped, any other binder gets the proxy. */
    public static VideoController asInterface(IBinder binder) {
        AdIconData controller = RemoteStub2.asInterface(binder);
        if (controller == null || controller instanceof VideoController) {
            return (VideoController) controller;
        }
        return new VideoControllerWrapper(controller, null);
    }
}
