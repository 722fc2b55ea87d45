package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A service of the app context whose work runs on the handler of one looper. */
public final class LooperBoundService {
    public final Context context;
    public final Handler handler;

    public LooperBoundService(Context context, Looper looper) {
        this.context = context;
        this.handler = new Handler(looper);
    }
}
