package unnamed;

/** The progress a running piece of work last reported, stored by its work spec id. */
public final class WorkTag {
    public final String workSpecId;
    public final DataBundle progress;

    public WorkTag(String workSpecId, DataBundle progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
