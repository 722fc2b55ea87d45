/*
 * Declares two no-argument callbacks, begin and end, returning nothing.
 */
package unnamed;

public interface TaskCallback {

    void begin();

    void end();
}
