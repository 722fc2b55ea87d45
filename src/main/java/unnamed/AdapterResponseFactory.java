package unnamed;

public interface AdapterResponseFactory {
}
