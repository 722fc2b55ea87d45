package unnamed;

/** A key object; it tells whether its output carries an id. */
public abstract class AbstractKey {
    public abstract boolean hasIdRequirement();
}
