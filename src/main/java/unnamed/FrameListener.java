/*
 * Callback receiving typed messages with a value and text, and typed counters.
 */
package unnamed;

public interface FrameListener {
   void onMessage(int type, long value, String message);

   void onCounter(int type, long value);
}
