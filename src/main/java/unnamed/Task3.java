/*
 * Adds to TaskBase one no-argument execute operation with no result.
 */
package unnamed;

public interface Task3 extends TaskBase {
   void execute();
}
