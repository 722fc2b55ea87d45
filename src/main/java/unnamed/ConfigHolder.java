package unnamed;

import android.os.Parcel;

/**
 * Holds one AdResponseData reference, fixed at construction.
 */
public final class ConfigHolder extends AbstractParcelable implements MediationConfig {
   public final AdResponseData config;

   public ConfigHolder(AdResponseData config) {
      this.config = config;
   }

   /** The held response stays in this process: only the empty field block is written. */
   @Override
   public void writeToParcel(Parcel out, int flags) {
      StringDecoder.endHeader(out, StringDecoder.beginHeader(out, 20293));
   }
}
