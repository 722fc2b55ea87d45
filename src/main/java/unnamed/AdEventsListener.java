package unnamed;

public class AdEventsListener {
}
