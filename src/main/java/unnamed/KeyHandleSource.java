package unnamed;

public interface KeyHandleSource {
}
