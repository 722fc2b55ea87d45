package unnamed;

public class AsyncHandlerFactory {
}
