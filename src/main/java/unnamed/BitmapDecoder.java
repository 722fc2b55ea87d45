/*
 * Decodes a byte array into a bitmap and, when decoding succeeds, logs its width, height,
 * allocation size, decode time in milliseconds and whether it ran on the main thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;

public final class BitmapDecoder {
    public final Executor4 pool;
    public final AdContext3 timer;
    public final ManagedExecutorService taskRunner;

    public BitmapDecoder(Executor4 pool, AdContext3 timer, ManagedExecutorService taskRunner) {
        this.pool = pool;
        this.timer = timer;
        this.taskRunner = taskRunner;
    }

    public final Bitmap decodeBitmap(byte[] data, BitmapFactory.Options opts) {
        AdContext3 t = this.timer;
        t.getClass();
        // elapsedRealtime is monotonic, so wall-clock changes do not affect the difference. For
        // example, a start of 1000 and an end of 1012 logs 12, held in the variable named width.
        long start = SystemClock.elapsedRealtime();
        Bitmap bm = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
        t.getClass();
        long end = SystemClock.elapsedRealtime();

        // decodeByteArray returns null when the bytes cannot be decoded. In that case nothing is
        // logged and null is returned.
        if (bm != null) {
            long width = end - start;
            int w = bm.getWidth();
            int h = bm.getHeight();
            int alloc = bm.getAllocationByteCount();
            boolean mainThread = Looper.getMainLooper().getThread() == Thread.currentThread();

            StringBuilder sb = new StringBuilder();
            StringHelpers.appendInt(-585846424074293L, sb, w);
            StringHelpers.appendInt(-585923733485621L, sb, h);
            StringHelpers.appendInt(-585940913354805L, sb, alloc);
            StringHelpers.appendLong(-585979568060469L, sb, width);
            sb.append(StringDecoder.decode(-586013927798837L));
            sb.append(mainThread);

            Logger2.logVerbose(sb.toString());
        }
        return bm;
    }
}
