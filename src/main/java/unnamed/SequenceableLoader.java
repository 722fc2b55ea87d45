package unnamed;

/** Something that loads ahead of playback in steps. Long.MIN_VALUE positions mean loading has ended. */
public interface SequenceableLoader {
    boolean continueLoading(LoadingInfo loadingInfo);

    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    boolean isLoading();

    void reevaluateBuffer(long positionUs);
}
