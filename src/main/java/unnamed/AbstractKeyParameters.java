package unnamed;

/**
 * Parameters a key is made from. hasVariant says whether keys made from them carry an id in
 * their output prefix.
 */
public abstract class AbstractKeyParameters {
    public abstract boolean hasVariant();
}
