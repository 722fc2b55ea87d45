package unnamed;

public interface ResultLoader {
}
