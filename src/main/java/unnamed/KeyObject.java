package unnamed;

/** A key read from a keyset. */
public interface KeyObject {
}
