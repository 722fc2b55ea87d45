package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A child media source with the ids of the periods it has created and not yet released. */
public final class SourceHolder {
    public final MediaSource core;
    public final List listeners = new ArrayList();
    public final Object uid = new Object();

    public SourceHolder(MediaSource core) {
        this.core = core;
    }
}
