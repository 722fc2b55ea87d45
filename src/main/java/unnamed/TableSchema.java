package unnamed;

public class TableSchema {
}
