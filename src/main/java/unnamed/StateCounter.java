/*
 * Mutable holder pairing an int count with an enabled flag, defaulting to 0 and false.
 */
package unnamed;

public final class StateCounter {
    public int count;
    public boolean enabled;
}
