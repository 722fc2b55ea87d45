package unnamed;

public class TouchTarget {
}
