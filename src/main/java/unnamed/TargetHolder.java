package unnamed;

public final class TargetHolder {
}
