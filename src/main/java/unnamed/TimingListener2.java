/*
 * Receives start, end, error and message notifications for named requests.
 */
package unnamed;

public interface TimingListener2 {
   void onStart(Request request, String name);

   void onEnd(Request request, String name);

   void onMessage(String message);

   void onError(Request request, String name, Throwable error);
}
