/*
 * Groups a Context, a start index and a Callbacks object built from the CommandQueue's tagged
 * wrapper. The static block builds a log tag once, when the class loads.
 */
package unnamed;

import android.content.Context;

public final class AdContext {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        AdLogger.buildTag(StringDecoder.decode(-2832917478766645L));
    }

    public final Context context;
    public final Callbacks bridge;
    public final int index;

    public AdContext(Context context, int startId, CommandQueue commandQueue) {
        this.context = context;
        this.index = startId;
        TaggedWrapper wrapper = commandQueue.taggedWrapper;
        this.bridge = new Callbacks(context, wrapper, null);
    }
}
