package unnamed;

/** Told how far a transfer has got. */
public interface ProgressListener {
    void onProgress(long bytes);
}
