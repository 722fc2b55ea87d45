/*
 * Callback receiving a NamedCount result plus start and stop notifications.
 */
package unnamed;

public interface ResultCallback2 {
   void deliver(NamedCount result);

   void onStart();

   void onStop();
}
