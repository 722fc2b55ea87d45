package unnamed;

public class TransformFuture {
}
