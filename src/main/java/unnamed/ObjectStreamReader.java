package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Reads the AMF0 script data of an FLV stream. timestamp is the duration in microseconds once a
 * metadata tag gives it (-9223372036854775807 until then); longsA and longsB hold the keyframe
 * times and file positions.
 */
public final class ObjectStreamReader {
    public final Config output;
    public long timestamp;
    public long[] longsA;
    public long[] longsB;

    public ObjectStreamReader(Config output) {
        this.output = output;
    }

    /** A string: 2-byte length, then that many UTF-8 bytes. */
    public static String readString(ByteReader data) {
        int length = data.readUnsignedShort();
        int position = data.position;
        data.skipBytes(length);
        return new String(data.data, position, length, StandardCharsets.UTF_8);
    }

    /** An ECMA array: a 4-byte count, then that many named values. */
    public static HashMap readMap(ByteReader data) {
        int count = data.readUnsignedIntToInt();
        HashMap map = new HashMap(count);
        for (int i = 0; i < count; i++) {
            String key = readString(data);
            Object value = readValue(data, data.readUnsignedByte());
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    /**
     * One value of the given type: 0 number, 1 boolean, 2 string, 3 object, 8 ECMA array, 10
     * strict array, 11 date; null for any other type.
     */
    public static Object readValue(ByteReader data, int type) {
        switch (type) {
            case 0:
                return Double.longBitsToDouble(data.readLong());
            case 1:
                return data.readUnsignedByte() == 1;
            case 2:
                return readString(data);
            case 3: {
                HashMap object = new HashMap();
                while (true) {
                    String key = readString(data);
                    int valueType = data.readUnsignedByte();
                    // An empty key followed by type 9 ends the object.
                    if (valueType == 9) {
                        return object;
                    }
                    Object value = readValue(data, valueType);
                    if (value != null) {
                        object.put(key, value);
                    }
                }
            }
            case 8:
                return readMap(data);
            case 10: {
                int count = data.readUnsignedIntToInt();
                ArrayList list = new ArrayList(count);
                for (int i = 0; i < count; i++) {
                    Object value = readValue(data, data.readUnsignedByte());
                    if (value != null) {
                        list.add(value);
                    }
                }
                return list;
            }
            case 11: {
                Date date = new Date((long) Double.longBitsToDouble(data.readLong()));
                // The time zone offset is skipped.
                data.skipBytes(2);
                return date;
            }
            default:
                return null;
        }
    }
}
