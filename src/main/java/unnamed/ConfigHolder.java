package unnamed;

import android.content.Context;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds one AdResponseData reference, fixed at construction.
 */
public final class ConfigHolder extends AbstractParcelable implements MediationConfig {
   public final AdResponseData config;
   /** State of the config report built from this holder, guarded by lock. */
   public final Object lock = new Object();
   public final HashMap entryBuilders = new HashMap();
   public final MessageBuilder rootBuilder = ConfigRoot.newBuilder();
   public final ArrayList primaryItems = new ArrayList();
   public final ArrayList secondaryItems = new ArrayList();
   public final ReportSettings settings = new ReportSettings();
   public boolean hasEntries;
   public boolean forced;
   public Context context;
   /** The three video flags the request bundle sends when the mute-flags option is on; off unless set. */
   public boolean primaryFlag;
   public boolean secondaryFlag;
   public boolean tertiaryFlag;

   /** When a report is sent (populated, forced or empty) and where to. */
   public static final class ReportSettings {
      public boolean sendWhenPopulated;
      public boolean sendWhenForced;
      public boolean sendWhenEmpty;
      public String url;
   }

   /** The ad config a holder built from one instead of a response carries; null otherwise. */
   public AdConfig2 adConfig;

   public ConfigHolder(AdResponseData config) {
      this.config = config;
   }

   public ConfigHolder(AdConfig2 adConfig) {
      this.config = null;
      this.adConfig = adConfig;
   }

   /** The held response stays in this process: only the empty field block is written. */
   @Override
   public void writeToParcel(Parcel out, int flags) {
      StringDecoder.endHeader(out, StringDecoder.beginHeader(out, 20293));
   }
}
