package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A child media source with the ids of the periods it has created and not yet released. */
public final class SourceHolder {
    /** A child source as period holders use it: its periods have selectable tracks. */
    public interface PeriodSource {
        SelectablePeriod createPeriod(MediaPeriodId id, BufferAllocator allocator,
                long startPositionUs);

        void releaseSource(SelectablePeriod period);
    }

    public final PeriodSource core;
    public final List listeners = new ArrayList();
    public final Object uid = new Object();

    public SourceHolder(PeriodSource core) {
        this.core = core;
    }
}
