/*
 * Runnable that packs two strings, two counts and two fixed entries into a string map, then hands
 * that map to AdRequester.send with the stored sink when it runs.
 */
package unnamed;

import java.util.HashMap;

public final class DispatchTask7 implements Runnable {

    public final String firstValue;
    public final String secondValue;
    public final int firstCount;
    public final int secondCount;
    public final AdRequester sink;

    public DispatchTask7(AdRequester sink, String firstValue, String secondValue, int firstCount, int secondCount) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.sink = sink;
    }

    @Override
    public final void run() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put(StringDecoder.decode(-720162936322101L), StringDecoder.decode(-719638950311989L));
        map.put(StringDecoder.decode(-719711964756021L), this.firstValue);
        map.put(StringDecoder.decode(-719729144625205L), this.secondValue);
        // Counts are stored as decimal text because the map holds only strings, so a firstCount of
        // 3 becomes "3".
        map.put(StringDecoder.decode(-719772094298165L), Integer.toString(this.firstCount));
        map.put(StringDecoder.decode(-719823633905717L), Integer.toString(this.secondCount));
        map.put(StringDecoder.decode(-719870878545973L), StringDecoder.decode(-718268855744565L));
        StringDecoder.decode(-718277445679157L);
        // A new map is built on every run, so running the task twice sends two separate maps.
        AdRequester.send(this.sink, map);
    }
}
