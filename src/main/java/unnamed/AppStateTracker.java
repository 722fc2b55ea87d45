package unnamed;

public class AppStateTracker {
}
