package unnamed;

/**
 * Groups the request, response and config for one ad. All fields are final.
 */
public final class ContextBundle {
   public final RequestInfo request;
   public final AdInfoParcel response;
   public final ConfigInfo config;

   public ContextBundle(RequestInfo request, AdInfoParcel response, ConfigInfo config) {
      super();
      this.request = request;
      this.response = response;
      this.config = config;
   }
}
