/*
 * Series holding a label, a list of ImageStub items and display settings, with null colors and
 * text size replaced by fixed defaults.
 */
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class ColorSeries extends SeriesBase {
    public static final int ACCENT_COLOR;
    public static final int DEFAULT_COLOR = Color.rgb(204, 204, 204);
    public final int color;
    public final int height;
    public final ArrayList items = new ArrayList();
    public final ArrayList itemView = new ArrayList();
    public final String label;
    public final int secondaryColor;
    public final int textSize;
    public final int width;

    static {
        // Accent color, opaque RGB 12, 174, 206; used when no secondary color is given.
        int rgb = Color.rgb(12, 174, 206);
        ACCENT_COLOR = rgb;
    }

    public ColorSeries(String str, List list, Integer num, Integer num2, Integer num3, int i, int i2) {
        super(StringDecoder.decode(-2016263807170613L));
        this.label = str;
        // Each element is cast to ImageStub, so a list holding any other type throws
        // ClassCastException. The elements go into two separate lists, and getItems returns
        // itemView, so changes made through it do not reach items.
        for (int i3 = 0; i3 < list.size(); i3++) {
            ImageStub imageStub = (ImageStub) list.get(i3);
            this.items.add(imageStub);
            this.itemView.add(imageStub);
        }
        // A null argument picks the default: gray 204 for color, ACCENT_COLOR for secondaryColor
        // and 12 for textSize.
        this.color = num != null ? num.intValue() : DEFAULT_COLOR;
        this.secondaryColor = num2 != null ? num2.intValue() : ACCENT_COLOR;
        this.textSize = num3 != null ? num3.intValue() : 12;
        this.width = i;
        this.height = i2;
    }

    @Override // unnamed.SeriesBase
    public final String getLabel() {
        return this.label;
    }

    @Override // unnamed.SeriesBase
    public final ArrayList getItems() {
        return this.itemView;
    }
}
