package unnamed;

public class OverflowMath {
}
