package unnamed;

/** Two-valued syntax kind whose ordinals EnumOrdinalMap maps to switch cases. */
public enum SyntaxType {
    FIRST, SECOND
}
