package unnamed;

public class ForeignKeyDefinition {
}
