package unnamed;

/** Makes a value on demand; what it makes and when is up to the implementor. */
public interface DiskTask {
    Object get();
}
