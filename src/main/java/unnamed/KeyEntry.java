package unnamed;

/**
 * One entry of a key set being built: the parameters of its key, how its id is chosen, its status
 * and whether it is the primary key.
 */
public final class KeyEntry {
    public final b30 handle;
    public IdStrategy kind;
    public NamedConstant2 status;
    public boolean primary;

    public KeyEntry(b30 handle) {
        this.handle = handle;
    }
}
