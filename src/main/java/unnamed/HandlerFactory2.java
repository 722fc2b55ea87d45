/*
 * Creates background Handlers on demand and writes its thread name into JSON.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.JsonWriter;

import java.io.IOException;

public final class HandlerFactory2 implements DiskTask, JsonWritable {

    public String threadName;

    public HandlerFactory2(String threadName) {
        this.threadName = threadName;
    }

    /**
     * Each call starts a new HandlerThread with priority argument 10 and returns a Handler bound
     * to its Looper. start must come first, because getLooper returns null for a thread that was
     * never started.
     */
    @Override
    public final Object get() {
        HandlerThread thread = new HandlerThread(threadName, 10);
        thread.start();
        Looper looper = thread.getLooper();
        Handler handler = new Handler(looper);
        return handler;
    }

    @Override
    public final void writeTo(JsonWriter writer) throws IOException {
        Object instance = ChromeVersions.INSTANCE;
        writer.name(Util.decode(-1761559361615925L)).beginObject();
        String name = threadName;
        // A null name, as left by the no-argument constructor, writes an empty object.
        if (name != null) {
            String key = Util.decode(-1761589426386997L);
            writer.name(key).value(name);
        }
        writer.endObject();
    }

    public HandlerFactory2() {}

}
