package unnamed;

import android.content.Context;

/** Told when signals may be collected, with the scheduler that delays them. */
public interface SignalReceiver {
    void onSignal(boolean enabled, Context context, DelayedSignalScheduler scheduler);
}
