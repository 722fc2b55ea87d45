package unnamed;

public interface FetchSource {
}
