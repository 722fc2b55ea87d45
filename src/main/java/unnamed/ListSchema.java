package unnamed;

import java.util.List;

/**
 * Reads, merges and freezes the repeated field found at an offset inside a message.
 */
public abstract class ListSchema {
    public abstract void makeImmutable(long offset, Object message);

    public abstract void mergeFrom(long offset, Object message, Object message2);

    public abstract List getList(long offset, Object message);
}
