package unnamed;

public class EventServiceProxy {
}
