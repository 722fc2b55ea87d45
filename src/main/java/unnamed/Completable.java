/*
 * Declares one callback, complete, taking no arguments and returning nothing.
 */
package unnamed;

public interface Completable {
    void complete();
}
