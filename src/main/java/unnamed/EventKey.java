package unnamed;

public class EventKey {
}
