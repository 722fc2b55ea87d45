package unnamed;

public final class ControllerBinder {
}
