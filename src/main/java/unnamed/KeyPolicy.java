package unnamed;

/**
 * The parameters a keyed primitive is checked against: the key size in bytes and the output
 * prefix type. Every prefix type but NONE writes the key id into the output, so only NONE keys
 * come without an id.
 */
public final class KeyPolicy {
    public final int keySize;
    public final PrefixType prefixType;

    public KeyPolicy(int keySize, PrefixType prefixType) {
        this.keySize = keySize;
        this.prefixType = prefixType;
    }

    public final boolean requiresIdRequirement() {
        return this.prefixType != PrefixType.NONE;
    }

    @Override
    public String toString() {
        return "KeyPolicy(" + this.keySize + "-byte key, " + this.prefixType + ')';
    }
}
