package unnamed;

public class SimpleDispatcher {
}
