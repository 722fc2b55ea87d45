package unnamed;

public class DispatcherListener {
}
