/*
 * Stateless singleton value: any two instances are equal, and every hash is 0.
 */
package unnamed;

public final class UnitValue2 {
    public static final UnitValue2 INSTANCE = new UnitValue2();

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        // Exact class match; because the class is final, this gives the same answer as instanceof.
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            if (UnitValue2.class == cls) {
                z = true;
                return z;
            }
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
