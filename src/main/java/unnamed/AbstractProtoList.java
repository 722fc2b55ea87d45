package unnamed;

import java.util.RandomAccess;

public abstract class AbstractProtoList extends AbstractLongList implements RandomAccess, ProtoList {
    /**
     * Every subclass starts with the superclass flag set to false.
     */
    protected AbstractProtoList() {
        super(false);
    }
}
