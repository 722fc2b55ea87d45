package unnamed;

public class ResolvedFuture {
}
