package unnamed;

public interface DisposableHandle {
}
