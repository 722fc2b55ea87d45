/*
 * Reports whether something is active and returns its AlwaysActiveStateful handle.
 */
package unnamed;

public interface ActivityHandle {
    boolean isActive();
    AlwaysActiveStateful getHandle();
}
