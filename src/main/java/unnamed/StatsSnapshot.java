package unnamed;

public final class StatsSnapshot {
}
