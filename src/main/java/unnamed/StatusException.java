package unnamed;

public class StatusException {
}
