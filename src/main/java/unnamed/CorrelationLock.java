package unnamed;

public class CorrelationLock {
}
