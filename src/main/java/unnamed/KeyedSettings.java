/*
 * Holds five settings values, reading them from a serialized string through StringDecoder.parseMap
 * and writing them back into a map with toMap. Both directions key the entries by the integers 0
 * to 4, so a map produced by toMap has the layout the constructor reads.
 */
package unnamed;

import java.util.HashMap;

public final class KeyedSettings extends StringDecoder {
    public String label;
    public String host;
    public long sequence;
    public String path;
    public String token;

    public KeyedSettings(String serialized) {
        super(18);
        // These defaults stay in place when parsing yields no map; sequence defaults to -1.
        label = StringDecoder.decode(-73005854095413L);
        sequence = -1L;
        host = StringDecoder.decode(-73014444030005L);
        path = StringDecoder.decode(-73023033964597L);
        token = StringDecoder.decode(-73031623899189L);
        HashMap values = StringDecoder.parseMap(serialized);
        if (values != null) {
            // A missing key keeps its default; a present value is cast to String, or to Long for
            // key 1.
            label = values.get(0) == null ? StringDecoder.decode(-73040213833781L) : (String) values.get(0);
            sequence = values.get(1) != null ? (Long) values.get(1) : -1L;
            host = values.get(2) == null ? StringDecoder.decode(-73048803768373L) : (String) values.get(2);
            path = values.get(3) == null ? StringDecoder.decode(-73057393702965L) : (String) values.get(3);
            token = values.get(4) == null ? StringDecoder.decode(-73065983637557L) : (String) values.get(4);
        }

    }

    @Override
    public final HashMap toMap() {
        HashMap values = new HashMap();
        values.put(0, label);
        values.put(4, token);
        values.put(3, path);
        values.put(2, host);
        values.put(1, sequence);
        return values;
    }
}
