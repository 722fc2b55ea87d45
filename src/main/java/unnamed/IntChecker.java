/*
 * Declares a single test that accepts or rejects an integer code.
 */
package unnamed;

public interface IntChecker {
   boolean accepts(int code);
}
