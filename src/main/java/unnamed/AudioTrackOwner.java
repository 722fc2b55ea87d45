package unnamed;

public class AudioTrackOwner {
}
