package unnamed;

public class ComposedProvider {
}
