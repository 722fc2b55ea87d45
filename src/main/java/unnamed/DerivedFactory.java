package unnamed;

import java.util.Collections;

/**
 * One listener entry of an emitter's set: the object source provides, heard on the inline
 * executor (as the banner's reporting entry is). index says which emitter the entry is for; index
 * 9 is added among the set providers, so it hands out a one-entry set.
 */
public final class DerivedFactory implements Provider3 {
    public final ObjectSupplier source;
    public final int index;

    public DerivedFactory(ObjectSupplier source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Object get() {
        ListenerEntry entry = new ListenerEntry(source.get(), ExecutorHolder.inlineExecutor);
        return index == 9 ? Collections.singleton(entry) : entry;
    }
}
