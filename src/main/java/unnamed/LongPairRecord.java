package unnamed;

import java.util.HashMap;

public final class LongPairRecord extends StringDecoder {
    public long startTime;
    public long endTime;

    @Override
    public final HashMap toIndexMap() {
        // Keys are positions: 0 maps to startTime and 1 maps to endTime.
        HashMap hashMap = new HashMap();
        hashMap.put(0, Long.valueOf(this.startTime));
        hashMap.put(1, Long.valueOf(this.endTime));
        return hashMap;
    }

    public LongPairRecord(int i) {
        super(i);
    }
}
