package unnamed;

public class ListWriter {
}
