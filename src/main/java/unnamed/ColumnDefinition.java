package unnamed;

public class ColumnDefinition {
}
