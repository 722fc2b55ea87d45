package unnamed;

public interface FileLoader {
}
