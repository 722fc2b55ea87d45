package unnamed;

import android.content.Context;

/**
 * Started work for a context, by kind. Kind 1 connects the remote callback service for the app
 * and delivers its handle; kinds whose work is not known throw IllegalStateException naming the
 * kind.
 */
public final class LaunchRunnable implements Runnable {
    public final Context context;
    public final ResultListener2 callback;
    public final int kind;

    public LaunchRunnable(Context context, ResultListener2 callback, int kind) {
        this.context = context;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("LaunchRunnable kind " + kind);
        }
        callback.deliver(RemoteServiceHandle.connect(context, context.getPackageName()));
    }
}
