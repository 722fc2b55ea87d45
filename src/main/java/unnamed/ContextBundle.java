/*
 * Immutable holder that lets a request's parameters, its ad info parcel and its slot holder travel
 * as one value.
 */
package unnamed;

public final class ContextBundle {
   public final ParamsHolder request;
   public final AdInfoParcel response;
   public final SlotHolder config;

   public ContextBundle(ParamsHolder request, AdInfoParcel response, SlotHolder config) {
      super();
      this.request = request;
      this.response = response;
      this.config = config;
   }
}
