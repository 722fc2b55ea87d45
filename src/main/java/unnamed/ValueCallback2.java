/*
 * One void method that takes any Object, usable as a lambda target.
 */
package unnamed;

public interface ValueCallback2 {
    void accept(Object p0);
}
