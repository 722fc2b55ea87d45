package unnamed;

public class LatencyLogger {
}
