package unnamed;

/** Options of one ad load: flags, the layout mode and extra options (null for none). */
public final class AdOptions {
    public final int flags;
    public final LayoutMode layoutMode;
    public final Object extras;

    public AdOptions(int flags, LayoutMode layoutMode, Object extras) {
        this.flags = flags;
        this.layoutMode = layoutMode;
        this.extras = extras;
    }
}
