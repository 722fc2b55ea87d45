package unnamed;

public final class AppInfoCollector2 {
}
