package unnamed;

public class LifecycleRelay {
}
