package unnamed;

public class ChainedTask {
}
