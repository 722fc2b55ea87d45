package unnamed;

public interface TextAppendable {
}
