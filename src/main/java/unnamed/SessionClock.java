package unnamed;

public class SessionClock {
}
