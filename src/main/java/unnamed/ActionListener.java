/*
 * Declares two no-argument operations, dispose and cancel, for implementers to supply.
 */
package unnamed;

public interface ActionListener {
   void dispose();

   void cancel();
}
