package unnamed;

/** How a keyed store names its files. No caller reads a name from it yet. */
public interface FileNameType {
}
