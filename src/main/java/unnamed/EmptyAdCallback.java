package unnamed;

import java.util.ArrayList;

/** Loader that has nothing: it has no name and no entries, and a load only reports error 1. */
public final class EmptyAdCallback extends BinderStubBase {
    public final NoOpAdCallback wrapper;

    public EmptyAdCallback(NoOpAdCallback wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final ArrayList getEntries() {
        return null;
    }
}
