/*
 * Packs one event's values into a string map and passes it, with the loader captured at
 * construction, to AdRequester.send. All ten values are fixed when the task is built, so run can
 * execute later on any thread without reading shared state, and each run builds a fresh map.
 */
package unnamed;

import java.util.HashMap;

/// Sends the task's values as one event through the loader.
public final class AnalyticsEventTask implements Runnable {
    public final int width;
    public final int height;
    public final long startTime;
    public final long endTime;
    public final boolean flag;
    public final int screenWidth;
    public final int screenHeight;
    public final String category;
    public final String label;
    /**
     * The destination passed unchanged to AdRequester.send; the task never reads it itself.
     */
    public final CachedStreamLoader sink;

    /**
     * Stores each argument as given; a null category or label goes into the map as a null value,
     * which HashMap accepts.
     */
    public AnalyticsEventTask(CachedStreamLoader sink,
                              String category,
                              String label,
                              int width,
                              int height,
                              long startTime,
                              long endTime,
                              boolean flag,
                              int screenWidth,
                              int screenHeight) {
        this.category = category;
        this.label = label;
        this.width = width;
        this.height = height;
        this.startTime = startTime;
        this.endTime = endTime;
        this.flag = flag;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.sink = sink;
    }

    @Override
    public final void run() {
        final HashMap<String, String> data =
                new HashMap<String, String>();
        // The first entry pairs two decoded constants, so every event carries the same fixed value
        // under this key whatever the constructor received.
        data.put(Utils.decode(-718582388357173L), Utils.decode(-718608158160949L));
        data.put(Utils.decode(-718681172604981L), category);
        data.put(Utils.decode(-718698352474165L), label);
        data.put(Utils.decode(-718741302147125L), Integer.toString(width));
        data.put(Utils.decode(-718792841754677L), Integer.toString(height));
        data.put(Utils.decode(-717190818953269L), Long.toString(startTime));
        data.put(Utils.decode(-717263833397301L), Long.toString(endTime));
        // The flag is sent as one of two decoded strings rather than through Boolean.toString,
        // while the numbers above and below are written in plain decimal.
        data.put(Utils.decode(-717332552874037L),
                flag ? Utils.decode(-717036200130613L) : Utils.decode(-717323962939445L));
        data.put(Utils.decode(-717379797514293L),
                Integer.toString(screenWidth));
        data.put(Utils.decode(-717431337121845L),
                Integer.toString(screenHeight));
        Utils.decode(-716967480653877L);
        AdRequester.send(sink, data);
    }
}
