package unnamed;

public class FactoryProvider {
}
