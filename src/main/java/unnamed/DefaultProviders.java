package unnamed;

public class DefaultProviders {
}
