package unnamed;

import java.util.ArrayList;

/** What the scanner knows of one tracked view: its registration and the session ids that watch it. */
public final class ViewEntry {
    public final ViewInfo owner;
    public final ArrayList items = new ArrayList();

    public ViewEntry(ViewInfo owner) {
        this.owner = owner;
    }
}
