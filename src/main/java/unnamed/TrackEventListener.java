package unnamed;

public class TrackEventListener {
}
