package unnamed;

/** Told when a piece of work finishes, and whether it must run again. */
public interface ExecutionListener {
    void onExecuted(String workSpecId, boolean needsReschedule);
}
