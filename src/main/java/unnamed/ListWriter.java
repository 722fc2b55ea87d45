package unnamed;

import java.util.ArrayList;

/** Writes a non-empty list of entries; kind says which field the list goes in. */
public final class ListWriter {
    public final int kind;
    public final ArrayList items;

    public ListWriter(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }
}
