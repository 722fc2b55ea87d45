/*
 * Predicate contract: test reports whether a given object meets a condition.
 */
package unnamed;

public interface ObjectCondition {
    boolean test(Object obj);
}
