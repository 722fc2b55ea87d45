package unnamed;

/**
 * One entry of a key set being built: the parameters of its key, how its id is chosen, its status
 * and whether it is the primary key.
 */
public final class KeyEntry {
    public final AbstractKeyParameters handle;
    public IdStrategy kind;
    public NamedConstant2 status;
    public boolean primary;

    public KeyEntry(AbstractKeyParameters handle) {
        this.handle = handle;
    }
}
