package unnamed;

/** Maps each KeyMaterialKind, by ordinal, to its branch number (1 upwards, in declaration order). */
public final class KeyParamsOrdinals {
    public static final int[] mapping;

    static {
        KeyMaterialKind[] kinds = KeyMaterialKind.values();
        mapping = new int[kinds.length];
        for (int i = 0; i < kinds.length; i++) {
            mapping[i] = i + 1;
        }
    }

    private KeyParamsOrdinals() {
    }
}
