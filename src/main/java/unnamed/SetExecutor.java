package unnamed;

public class SetExecutor {
}
