/*
 * Holds a flag and a count and copies both with clone, which returns a field-for-field copy of the
 * object.
 */
package unnamed;

public final class CloneableState implements Cloneable {
    public boolean enabled;
    public int count;

    @Override
    public final CloneableState clone() {
        try {
            return (CloneableState) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}
