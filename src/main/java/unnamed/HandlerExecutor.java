package unnamed;

public class HandlerExecutor {
}
