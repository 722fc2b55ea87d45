package unnamed;

/**
 * Parameters of a key type. isPresent and isTyped both tell whether keys made with them carry an
 * id; a subclass overrides either one.
 */
public abstract class BaseRange {
    public boolean isPresent() {
        return isTyped();
    }

    public boolean isTyped() {
        return false;
    }
}
