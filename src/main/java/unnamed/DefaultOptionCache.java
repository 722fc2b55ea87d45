package unnamed;

public class DefaultOptionCache {
}
