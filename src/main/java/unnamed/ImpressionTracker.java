package unnamed;

public class ImpressionTracker {
}
