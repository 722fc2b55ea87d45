/*
 * Callback contract that receives an element's position together with its value.
 */
package unnamed;

public interface IndexedAction {

   void run(final int index, final Object value);
}
