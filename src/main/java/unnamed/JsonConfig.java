package unnamed;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Represents a configuration object from a JSON stream.
 */
public final class JsonConfig {
    public final String name;
    public final Bundle extras = new Bundle();
    public String label;
    public long createdAt = -1L;
    public long updatedAt = -1L;

    /**
     * An owner object that may contain request extras.
     */
    public final AdInfoParcel owner;

    /**
     * Parses a JSON object from a {@link JsonReader} and maps it to this class.
     *
     * @param reader The reader to parse from.
     * @param owner An object that owns this configuration, used for storing extras.
     * @throws IOException if there is an error reading from the stream.
     */
    public JsonConfig(JsonReader reader, AdInfoParcel owner) throws IOException {
        this.owner = owner;
        HashMap<String, String> tempValueMap = new HashMap<>();
        reader.beginObject();
        // The name keeps this default when the object has no name key.
        String configName = StringDecoder.decode(-243644904765493L);
        while (reader.hasNext()) {
            String key = reader.nextName();
            // A null name is replaced so that the hashCode switch below cannot throw.
            if (key == null) {
                key = StringDecoder.decode(-243649199732789L);
            }

            // Keys are matched by hash code first, then by value.
            int field;
            // The hash only preselects a case. equals confirms the key, so an unknown key with a
            // colliding hash still maps to -1 and is skipped.
            switch (key.hashCode()) {
                case -1573145462:
                    field = key.equals(StringDecoder.decode(-243799523588149L)) ? 2 : -1;
                    break;
                case -995427962:
                    field = key.equals(StringDecoder.decode(-243769458817077L)) ? 0 : -1;
                    break;
                case -271442291:
                    field = key.equals(StringDecoder.decode(-243692149405749L)) ? 1 : -1;
                    break;
                case 1725551537:
                    field = key.equals(StringDecoder.decode(-243653494700085L)) ? 3 : -1;
                    break;
                default:
                    field = -1;
                    break;
            }

            // Field codes: 0 is the name, 1 is the nested string map, 2 is createdAt and 3 is
            // updatedAt. Any other key has its value skipped whole.
            switch (field) {
                case 0:
                    configName = reader.nextString();
                    break;
                case 1:
                    // A repeated nested object replaces the earlier map rather than merging with
                    // it.
                    tempValueMap = new HashMap<>();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        // Every nested value is read with nextString, so a nested object or array
                        // here throws.
                        tempValueMap.put(reader.nextName(), reader.nextString());
                    }
                    reader.endObject();
                    break;
                case 2:
                    // createdAt and updatedAt stay at -1 when their keys are absent.
                    createdAt = reader.nextLong();
                    break;
                case 3:
                    updatedAt = reader.nextLong();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        this.name = configName;
        // Consumes the closing brace only after all names have been read.
        reader.endObject();

        // Populate the extras bundle from the nested object.
        for (Map.Entry<String, String> entry : tempValueMap.entrySet()) {
            // Null keys or values are ignored.
            if (entry.getKey() != null && entry.getValue() != null) {
                extras.putString(entry.getKey(), entry.getValue());
            }
        }

        // Handle specific request extras if a feature flag is enabled.
        ConfigFlag extrasFlag = AppConfig.EXTRAS_FLAG;
        // The timestamps are stored even when they are still -1.
        if ((Boolean) SharedDefaults.INSTANCE.flags.getValue(extrasFlag)) {
            if (owner != null && owner.requestExtras != null) {
                // Store the timestamps in the owner's request extras.
                owner.requestExtras.putLong(TimeKeys.CREATED.key, createdAt);
                owner.requestExtras.putLong(TimeKeys.UPDATED.key, updatedAt);
            }
        }
    }
}
