package unnamed;

public class FailedTask {
}
