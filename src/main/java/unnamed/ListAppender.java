package unnamed;

import java.util.List;

/** A one-argument callback that adds each value it gets to list; kind names the caller's use. */
public final class ListAppender {
    public final List list;
    public final int kind;

    public ListAppender(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    public Object invoke(Object value) {
        list.add(value);
        return null;
    }
}
