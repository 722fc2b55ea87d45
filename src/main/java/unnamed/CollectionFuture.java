package unnamed;

public class CollectionFuture {
}
