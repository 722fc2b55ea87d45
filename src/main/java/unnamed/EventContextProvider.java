package unnamed;

public final class EventContextProvider {
}
