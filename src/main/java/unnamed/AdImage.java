package unnamed;

public interface AdImage {
}
