package unnamed;

/** Owns an offloaded audio track and is told when the track wants more data or is torn down. */
public interface AudioTrackOwner {
    void onStreamEvent(android.media.AudioTrack track);
}
