/*
 * Holds the default map entry, which has a string key whose default is decoded from a constant and
 * a uint32 value whose default is 0.
 */
package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringMapEntryDefaults {
    public static final MapEntryLite DEFAULT_ENTRY = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, StringDecoder.decode(-1528484371363893L), WireFormat.FieldType.UINT32, 0);
}
