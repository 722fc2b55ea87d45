/*
 * Immutable record that bundles an ad request with its JSON parameters, a string tag and a signal
 * listener so they are passed together.
 */
package unnamed;

import org.json.JSONObject;

public final class PendingRequest {
   public final AdRequestParams request;
   public final JSONObject params;
   public final String tag;
   public final SignalHolder listener;

   public PendingRequest(AdRequestParams request, JSONObject params, String tag, SignalHolder listener) {
      super();
      this.request = request;
      this.params = params;
      this.tag = tag;
      this.listener = listener;
   }
}
