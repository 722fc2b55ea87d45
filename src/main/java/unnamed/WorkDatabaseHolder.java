package unnamed;

import androidx.work.impl.WorkDatabase;

/**
 * Holds one WorkDatabase reference. DEFAULT_FLAGS is always 0.
 */
public final class WorkDatabaseHolder {
    public static final int DEFAULT_FLAGS;
    public final WorkDatabase workDatabase;

    static {
        DEFAULT_FLAGS = 0;
        StringDecoder.decode(-3270342717995061L);
        StringDecoder.decode(-3270475861981237L);
        StringDecoder.decode(-3270029185382453L);
    }

    public WorkDatabaseHolder(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}
