/*
 * Receiver interface with one callback for an int value and one for a boolean value.
 */
package unnamed;

public interface ValueListener {
    void onIntValue(int value);

    void onBoolValue(boolean value);
}
