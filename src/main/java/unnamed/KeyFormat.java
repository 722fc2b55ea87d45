package unnamed;

/** Parameters naming a key's variant; every variant but TERTIARY carries an id prefix. */
public final class KeyFormat extends KeyParameters {
    public final NamedConstant namedVariant;

    public KeyFormat(NamedConstant namedVariant) {
        super(0);
        this.namedVariant = namedVariant;
    }

    @Override
    public boolean hasIdRequirement() {
        return this.namedVariant != NamedConstant.TERTIARY;
    }

    @Override
    public String toString() {
        return "KeyFormat(" + this.namedVariant + ')';
    }
}
