/*
 * One boolean-returning method that takes a single string, usable as a lambda target.
 */
package unnamed;

public interface StringPredicate {
    boolean accepts(String p0);
}
