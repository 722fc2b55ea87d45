package unnamed;

public class OutcomeTracker {
}
