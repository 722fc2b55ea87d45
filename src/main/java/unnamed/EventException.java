package unnamed;

public class EventException {
}
