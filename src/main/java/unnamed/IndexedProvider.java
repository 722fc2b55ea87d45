package unnamed;

public class IndexedProvider {
}
