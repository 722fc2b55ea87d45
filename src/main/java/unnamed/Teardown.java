/*
 * One-method interface whose release behaviour each implementer defines.
 */
package unnamed;

public interface Teardown {
    void release();
}
