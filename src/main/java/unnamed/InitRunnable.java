package unnamed;

import android.content.Context;

/** Starts the ad service on an executor thread; kind tells which start-up path queued it. */
public final class InitRunnable implements Runnable {
    public final MobileAdsInitializer initializer;
    public final Context context;
    public final int kind;

    public InitRunnable(MobileAdsInitializer initializer, Context context, int kind) {
        this.initializer = initializer;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.initializer.startAdService(this.context);
    }
}
