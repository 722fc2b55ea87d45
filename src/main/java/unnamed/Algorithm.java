package unnamed;

public abstract class Algorithm {
}
