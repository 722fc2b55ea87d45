package unnamed;

public final class WaiterEntry {
}
