package unnamed;

// Lookup tables from enum ordinals to switch case numbers.
public abstract class EnumOrdinalMap {
    /**
     * Entries for constants not listed below stay 0.
     */
    public static final int[] syntaxTypeCases = new int[SyntaxType.values().length];
    public static final int[] valueTypeCases;

    static {
        try {
            syntaxTypeCases[SyntaxType.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            syntaxTypeCases[SyntaxType.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        valueTypeCases = new int[ValueType.values().length];
        try {
            valueTypeCases[ValueType.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypeCases[ValueType.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypeCases[ValueType.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypeCases[ValueType.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
