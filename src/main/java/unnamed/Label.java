/*
 * Text label with three shared instances, for footer, subtitle and title; toString returns the
 * text unchanged.
 */
package unnamed;

public final class Label {
    public static final Label FOOTER = new Label(StringDecoder.decode(-1102861702264885L));
    public static final Label SUBTITLE = new Label(StringDecoder.decode(-1102827342526517L));
    public static final Label TITLE = new Label(StringDecoder.decode(-1103355623503925L));
    public final String text;

    public Label(String value) {
        this.text = value;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.text;
    }
}
