package unnamed;

public class PendingSet {
}
