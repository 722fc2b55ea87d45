/*
 * Callback that takes one object of any type and returns nothing.
 */
package unnamed;

public interface Consumer2 {
    void accept(Object obj);
}
