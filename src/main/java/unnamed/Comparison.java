package unnamed;

public abstract class Comparison {
}
