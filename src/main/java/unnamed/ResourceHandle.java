package unnamed;

/** Something held until a job is cancelled, then released. */
public interface ResourceHandle {
    void release();
}
