package unnamed;

public class MappedFuture {
}
