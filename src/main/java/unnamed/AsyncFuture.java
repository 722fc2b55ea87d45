package unnamed;

public class AsyncFuture {
}
