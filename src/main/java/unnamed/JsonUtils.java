/*
 * Static helpers for hashing strings, reading memory info, merging JSON, detecting emulators and
 * building a device-parameter URI, plus instance methods that convert Bundles, Maps, Collections
 * and arrays into org.json values. The conversion methods recurse into one another: putValue and
 * putIntoArray dispatch on the runtime type, sending nested Bundles to bundleToJson, Maps to
 * mapToJson, and Collections or object arrays to collectionToJson or objectArrayToJson. putValue
 * boxes primitive arrays first. The only instance state is a density cache used by pxToDp, filled
 * once under a lock.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
   public static final DispatchHandler mainHandler = new DispatchHandler(Looper.getMainLooper(), 2);
   public static final String clientClassName = ClientPlugin.class.getName();
   public static final String serviceClassName = ServicePlugin.class.getName();
   public static final String receiverClassName = ReceiverPlugin.class.getName();
   public static final String providerClassName = AdWrapper.class.getName();
   public static final String activityClassName = ActivityPlugin.class.getName();
   public static final String loaderClassName = AdSignalSender.class.getName();
   // Negative until the display density has been read.
   public float density = -1.0F;

   /**
    * Encodes input with the platform default charset, digests it, and formats the result with a
    * decoded pattern under Locale.US. A NoSuchAlgorithmException leads to one more attempt with
    * the same name, so two such failures give null.
    */
   public static String hashString(String input, String algorithm) {
      int attempt = 0;

      while (attempt < 2) {
         try {
            Object[] formatArgs = new Object[1];
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            digest.update(input.getBytes());
            Locale locale = Locale.US;
            String format = StringDecoder.decode(-1763019650496565L);
            // Sign 1 reads the digest bytes as an unsigned magnitude, so a leading byte with its
            // high bit set never yields a negative number.
            formatArgs[0] = new BigInteger(1, digest.digest());
            return String.format(locale, format, formatArgs);
         } catch (NoSuchAlgorithmException e) {
            ++attempt;
         } catch (ArithmeticException e) {
            return null;
         }
      }

      return null;
   }

   /**
    * Returns null for a null context or a missing service. If the system call throws
    * NullPointerException, a warning is logged and the unfilled MemoryInfo is still returned.
    */
   public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
      if (context == null) {
         return null;
      }
      ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(-1764436989704245L));
      if (activityManager == null) {
         return null;
      }
      ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
      try {
         activityManager.getMemoryInfo(info);
      } catch (NullPointerException e) {
         Logger2.logWarn(StringDecoder.decode(-1762826376968245L));
      }
      return info;
   }

   /** Puts value under key; a value org.json refuses is left out. */
   public static void put(JSONObject json, String key, Object value) {
      try {
         json.put(key, value);
      } catch (JSONException e) {
         Logger2.logErrorMarker();
      }
   }

   // Copies keys missing from the target and merges nested objects recursively.
   public static void mergeJson(JSONObject target, JSONObject source) throws JSONException {
      Iterator<String> keys = source.keys();

      while(keys.hasNext()) {
         String key = keys.next();
         Object sourceValue = source.get(key);

         Object targetValue;
         try {
            // JSONObject.get throws for an absent key, and that exception is what marks a key as
            // missing from the target.
            targetValue = target.get(key);
         } catch (JSONException e) {
            target.put(key, sourceValue);
            continue;
         }

         // When both values are objects, they merge in place; in any other clash the target's
         // value is kept, so source values never overwrite.
         if(JSONObject.class.isInstance(targetValue) && JSONObject.class.isInstance(sourceValue)) {
            mergeJson((JSONObject)targetValue, (JSONObject)sourceValue);
         }
      }

   }

   public static boolean startsWithPrefix(String value) {
      boolean result;
      if(TextUtils.isEmpty(value)) {
         result = false;
      } else {
         // Empty or null input is false; otherwise the prefix is the current value of
         // LongFlag.defaultInstance, cast to String.
         result = value.startsWith((String)LongFlag.defaultInstance.getValue());
      }

      return result;
   }

   public static final int dpToPx(DisplayMetrics metrics, int dp) {
      // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is dp times metrics.density,
      // truncated; for example, 10 dp at density 2.75 gives 27.5, which becomes 27.
      return (int) TypedValue.applyDimension(1, (float) dp, metrics);
   }

   public static final boolean isEmulator() {
      ConfigFlag flag = AppConfig.emulatorFlag;
      SharedDefaults defaults = SharedDefaults.INSTANCE;
      // This option only enables the hardware-name check on SDK 31 and up; older devices ignore
      // it.
      boolean checkHardware = ((Boolean)defaults.options.get(flag)).booleanValue();
      boolean result;
      if(Build.VERSION.SDK_INT >= 31) {
         String fingerprint = Build.FINGERPRINT;
         result = true;
         // result starts true, so a match on either fingerprint marker returns true; the hardware
         // check is reached only when neither matches.
         if(!fingerprint.contains(StringDecoder.decode(-1763522161670197L))
                 && !fingerprint.contains(StringDecoder.decode(-1763556521408565L))) {
            if(checkHardware && Build.HARDWARE.contains(StringDecoder.decode(-1763595176114229L))) {
               return true;
            }
            result = false;
         }
      } else {
         // Below SDK 31, only the device name's prefix is tested.
         result = Build.DEVICE.startsWith(StringDecoder.decode(-1763075485071413L));
      }
      return result;
   }

   /**
    * Writes release, SDK level, package name and a version into params, then hands the consumer a
    * URI string whose query holds one fixed decoded pair followed by every param.
    */
   public static final void appendDeviceParams(Context context, String version, Bundle params, StringPredicate consumer) {
      Context applicationContext = context.getApplicationContext();
      Context appContext = applicationContext == null ? context : applicationContext;

      params.putString(StringDecoder.decode(-1763109844809781L), Build.VERSION.RELEASE);
      String sdkInt = String.valueOf(Build.VERSION.SDK_INT);
      params.putString(StringDecoder.decode(-1763122729711669L), sdkInt);
      params.putString(StringDecoder.decode(-1763139909580853L), appContext.getPackageName());
      // A null version is replaced by the package version code, built into a string through
      // StringHelpers.appendAndBuild.
      if(version == null) {
         PlayServicesUtil.INSTANCE.getClass();
         int versionCode = PlayServicesUtil.getPackageVersionCode(context);
         version = StringHelpers.appendAndBuild(-1763165679384629L, new StringBuilder().append(versionCode));
      }

      params.putString(StringDecoder.decode(-1763212924024885L), version);
      Uri.Builder builder = new Uri.Builder().scheme(StringDecoder.decode(-1763225808926773L)).path(StringDecoder.decode(-1763251578730549L)).appendQueryParameter(StringDecoder.decode(-1761804174751797L), StringDecoder.decode(-1761817059653685L));

      // Every key in params is added, including keys the caller set before this call; getString
      // gives null for any value that is not a String.
      for (String key : params.keySet()) {
         builder.appendQueryParameter(key, params.getString(key));
      }

      consumer.accepts(builder.toString());
   }

   public static final int dipToPixels(int dp, Context context) {
      // Uses the context's current resource metrics, so the same dp can give different pixel
      // counts on different displays.
      return dpToPx(context.getResources().getDisplayMetrics(), dp);
   }

   // Emulators and devices without an id fall back to a fixed value before hashing.
   public static final String getHashedAndroidId(Context context) {
      ContentResolver resolver = context.getContentResolver();
      String androidId;
      if(resolver == null) {
         androidId = null;
      } else {
         // A null resolver skips the lookup and leaves the id null, which leads to the fixed
         // fallback below.
         androidId = Settings.Secure.getString(resolver, StringDecoder.decode(-1761915843901493L));
      }

      // The chosen value goes with a decoded algorithm name to hashString, so the result is null
      // if that algorithm is unavailable.
      return hashString(androidId == null || isEmulator() ? StringDecoder.decode(-1761860009326645L) : androidId, StringDecoder.decode(-1761898664032309L));
   }

   public final JSONArray collectionToJson(Collection collection) throws JSONException {
      JSONArray array = new JSONArray();

      for (Object item : collection) {
         this.putIntoArray(array, item);
      }

      return array;
   }

   /**
    * Arrays of primitives are not Object[], so here they fall through and are put unconverted;
    * only putValue boxes them.
    */
   public final void putIntoArray(JSONArray array, Object value) throws JSONException {
      if(value instanceof Bundle) {
         array.put(this.bundleToJson((Bundle)value));
      } else if(value instanceof Map) {
         array.put(this.mapToJson((Map)value));
      } else if(value instanceof Collection) {
         array.put(this.collectionToJson((Collection)value));
      } else if(value instanceof Object[]) {
         array.put(this.objectArrayToJson((Object[])value));
      } else {
         array.put(value);
      }

   }

   /**
    * Containers are converted recursively and primitive arrays are boxed element by element; any
    * other value goes to json.put unchanged.
    */
   public final void putValue(JSONObject json, String key, Object value) throws JSONException {
      ConfigFlag stringifyFlag = AppConfig.stringifyKeysFlag;
      SharedDefaults defaults = SharedDefaults.INSTANCE;
      if(((Boolean)defaults.options.get(stringifyFlag)).booleanValue()) {
         // String.valueOf turns a null key into the text null; other keys are unchanged.
         key = String.valueOf(key);
      }

      if(value instanceof Bundle) {
         json.put(key, this.bundleToJson((Bundle)value));
         return;
      }
      if(value instanceof Map) {
         json.put(key, this.mapToJson((Map)value));
         return;
      }
      if(value instanceof Collection) {
         // Collections always stringify the key, whatever the option says.
         json.put(String.valueOf(key), this.collectionToJson((Collection)value));
         return;
      }
      if(value instanceof Object[]) {
         json.put(key, this.collectionToJson(Arrays.asList((Object[])value)));
         return;
      }

      // The single index counter is shared by the four primitive-array branches; only one of them
      // runs per call, so it always starts at 0.
      int index = 0;
      if(value instanceof int[]) {
         int[] ints = (int[])value;
         Integer[] boxedInts;
         if(ints == null) {
            boxedInts = new Integer[0];
         } else {
            int length = ints.length;
            boxedInts = new Integer[length];
            for(; index < length; index++) {
               boxedInts[index] = ints[index];
            }
         }
         json.put(key, this.objectArrayToJson(boxedInts));
         return;
      }
      if(value instanceof double[]) {
         double[] doubles = (double[])value;
         Double[] boxedDoubles;
         if(doubles == null) {
            boxedDoubles = new Double[0];
         } else {
            int length = doubles.length;
            boxedDoubles = new Double[length];
            for(; index < length; index++) {
               boxedDoubles[index] = doubles[index];
            }
         }
         json.put(key, this.objectArrayToJson(boxedDoubles));
         return;
      }
      if(value instanceof long[]) {
         long[] longs = (long[])value;
         Long[] boxedLongs;
         if(longs == null) {
            boxedLongs = new Long[0];
         } else {
            int length = longs.length;
            boxedLongs = new Long[length];
            for(; index < length; index++) {
               boxedLongs[index] = longs[index];
            }
         }
         json.put(key, this.objectArrayToJson(boxedLongs));
         return;
      }
      if(value instanceof boolean[]) {
         boolean[] booleans = (boolean[])value;
         Boolean[] boxedBooleans;
         if(booleans == null) {
            boxedBooleans = new Boolean[0];
         } else {
            int length = booleans.length;
            boxedBooleans = new Boolean[length];
            for(; index < length; index++) {
               boxedBooleans[index] = booleans[index];
            }
         }
         json.put(key, this.objectArrayToJson(boxedBooleans));
         return;
      }
      json.put(key, value);
   }

   public final int pxToDp(int px, Context context) {
      // Double-checked so that concurrent first calls query the display only once. While the
      // window service is missing, 0 is returned and the cache stays unset, so the next call tries
      // again.
      if(this.density < 0.0F) {
         synchronized(this) {
            if(this.density < 0.0F) {
               WindowManager windowManager = (WindowManager)context.getSystemService(StringDecoder.decode(-1764406924933173L));
               if(windowManager == null) {
                  return 0;
               }

               Display display = windowManager.getDefaultDisplay();
               DisplayMetrics metrics = new DisplayMetrics();
               display.getMetrics(metrics);
               this.density = metrics.density;
            }
         }
      }

      // For example, 300 px at density 2.0 gives 150, and 301 px at density 2.0 gives 150.5, which
      // Math.round rounds up to 151.
      return Math.round(px / this.density);
   }

   public final JSONArray objectArrayToJson(Object[] values) throws JSONException {
      JSONArray array = new JSONArray();

      for (Object item : values) {
         this.putIntoArray(array, item);
      }

      return array;
   }

   public final JSONObject bundleToJson(Bundle bundle) throws JSONException {
      JSONObject json = new JSONObject();

      for (String key : bundle.keySet()) {
         this.putValue(json, key, bundle.get(key));
      }

      return json;
   }

   /**
    * A non-String key makes the loop's implicit cast throw ClassCastException, which is rethrown
    * as JSONException with the cause's message appended to a decoded prefix.
    */
   public final JSONObject mapToJson(Map map) throws JSONException {
      try {
         JSONObject json = new JSONObject();
         for (String key : (Set<String>) map.keySet()) {
            this.putValue(json, key, map.get(key));
         }
         return json;
      } catch (ClassCastException e) {
         String message = String.valueOf(e.getMessage());
         String errorMessage = StringDecoder.decode(-1762547204094005L).concat(message);
         throw new JSONException(errorMessage);
      }
   }

   public final JSONObject toJson(Bundle bundle) throws JSONException {
      return bundleToJson(bundle);
   }

   public final JSONObject toJsonObject(Map map) throws JSONException {
      return mapToJson(map);
   }
}
