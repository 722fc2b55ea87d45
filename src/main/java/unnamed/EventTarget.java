package unnamed;

public final class EventTarget {
}
