/*
 * Builds two int tables indexed by enum ordinal, one for SyntaxType and one for KeyMaterialKind.
 * Each listed constant maps to a case number counting up from 1, and any constant that is not
 * listed keeps 0.
 */
package unnamed;

// Lookup tables from enum ordinals to switch case numbers.
public abstract class EnumOrdinalMap {
    public static final int[] syntaxTypeCases = new int[SyntaxType.values().length];
    public static final int[] valueTypeCases;

    static {
        // Each store sits in its own try, so a NoSuchFieldError for one constant skips only that
        // entry.
        try {
            syntaxTypeCases[SyntaxType.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            syntaxTypeCases[SyntaxType.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        valueTypeCases = new int[KeyMaterialKind.values().length];
        try {
            valueTypeCases[KeyMaterialKind.SYMMETRIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypeCases[KeyMaterialKind.ASYMMETRIC_PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypeCases[KeyMaterialKind.ASYMMETRIC_PUBLIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypeCases[KeyMaterialKind.REMOTE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
