package unnamed;

public class IndexDefinition {
}
