package unnamed;

public class TargetSpec {
}
