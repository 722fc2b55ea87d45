package unnamed;

import java.util.AbstractList;
import java.util.List;

/** A read-only view of a list. */
public final class ListWrapper extends AbstractList {
    public final List items;

    public ListWrapper(List items) {
        this.items = items;
    }

    public ListWrapper(ListSource source) {
        this(source.toList());
    }

    @Override
    public final Object get(int index) {
        return this.items.get(index);
    }

    @Override
    public final int size() {
        return this.items.size();
    }
}
