package unnamed;

/** Whether a response was taken, and whether another step still waits for it; read under its lock. */
public final class WorkerState {
    public boolean consumed;
    public boolean pending;
}
