/*
 * Holds eleven optional Long counters keyed 0 through 10, read from a serialized string and
 * written back out as a map. The constructor passes 18 to the superclass and fills each field from
 * the map that parseLongMap returns. toMap rebuilds a map with the same integer keys, so a round
 * trip keeps the key numbering.
 */
package unnamed;

import java.util.HashMap;

public final class CounterStats
extends StringDecoder {
    public Long count0;
    public Long count1;
    public Long count10;
    public Long count2;
    public Long count3;
    public Long count4;
    public Long count5;
    public Long count6;
    public Long count7;
    public Long count8;
    public Long count9;

    public CounterStats(String serialized) {
        super(18);
        HashMap map = StringDecoder.parseLongMap(serialized);
        // When parsing yields null, every counter stays null. A key missing from the map also
        // leaves its field null, and toMap then stores null under that key.
        if (map != null) {
            this.count0 = (Long)map.get(0);
            this.count1 = (Long)map.get(1);
            this.count2 = (Long)map.get(2);
            this.count3 = (Long)map.get(3);
            this.count4 = (Long)map.get(4);
            this.count5 = (Long)map.get(5);
            this.count6 = (Long)map.get(6);
            this.count7 = (Long)map.get(7);
            this.count8 = (Long)map.get(8);
            this.count9 = (Long)map.get(9);
            this.count10 = (Long)map.get(10);
        }
    }

    @Override
    public final HashMap toMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(0, this.count0);
        hashMap.put(1, this.count1);
        hashMap.put(2, this.count2);
        hashMap.put(3, this.count3);
        hashMap.put(4, this.count4);
        hashMap.put(5, this.count5);
        hashMap.put(6, this.count6);
        hashMap.put(7, this.count7);
        hashMap.put(8, this.count8);
        hashMap.put(9, this.count9);
        hashMap.put(10, this.count10);
        return hashMap;
    }
}
