package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One ad size in pixels. A fluid size takes its height from the content, so its width and height
 * say nothing.
 */
public final class AdSizeValue {

    public final int width;
    public final int height;
    public final boolean isFluid;

    public AdSizeValue(int width, int height, boolean isFluid) {
        this.width = width;
        this.height = height;
        this.isFluid = isFluid;
    }

    /**
     * Reads a whole JSON array of size objects. Unknown names are skipped; a missing width or
     * height is 0.
     */
    public static List readList(JsonReader reader) throws IOException {
        ArrayList sizes = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            int width = 0;
            int height = 0;
            boolean fluid = false;
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                } else if ("width".equals(name)) {
                    width = reader.nextInt();
                } else if ("height".equals(name)) {
                    height = reader.nextInt();
                } else if ("is_fluid_height".equals(name)) {
                    fluid = reader.nextBoolean();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            sizes.add(new AdSizeValue(width, height, fluid));
        }
        reader.endArray();
        return sizes;
    }
}
