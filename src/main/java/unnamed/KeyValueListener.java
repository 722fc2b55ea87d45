/*
 * Callback that receives one key and its value, both as strings.
 */
package unnamed;

public interface KeyValueListener {
    void accept(String key, String value);
}
