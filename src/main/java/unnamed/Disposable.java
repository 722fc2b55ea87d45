/*
 * Declares one no-argument method, dispose, for implementers to define.
 */
package unnamed;

public interface Disposable {
    void dispose();
}
