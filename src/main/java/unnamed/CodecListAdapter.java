/*
 * Implements several small interfaces in one class, with the type field choosing what get and
 * accept do. The codec methods read the platform MediaCodecList directly and rank codec
 * descriptors by name. get produces either a random token or an object built by reflection. The
 * static launchOverlay opens a screen for an AdOverlayInfoParcel, either through Scheduler.launch
 * or through an explicit Intent that carries the parcel.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Bundle;
import android.util.Base64;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;

public final class CodecListAdapter implements ValueCallback2, ValueCallback3, ResultCallback, DiskTask, HashProvider, CodecInfoProvider {
   /**
    * Chooses the branch in get and accept. The Context constructor fixes it at 23.
    */
   public final int type;

   public CodecListAdapter(int type) {
      this.type = type;
   }

   @Override
   public int getCodecCount() {
      return MediaCodecList.getCodecCount();
   }

   @Override
   public boolean isEncoderAvailable(String track, MediaCodecInfo.CodecCapabilities audioGroup) {
      // Every query about an encoder answers false, whatever the track or capabilities.
      return false;
   }

   @Override
   public boolean isHardwareAccelerated() {
      return false;
   }

   @Override
   public boolean supportsFormat(String contentId, String format, MediaCodecInfo.CodecCapabilities player) {
      // True only when contentId and format equal two fixed strings; the capabilities argument is
      // ignored.
      return EncodedStrings.decode(-955149187020853L).equals(contentId) && EncodedStrings.decode(-953568639055925L).equals(format);
   }

   @Override
   public int hashOf(Object name) {
      CodecDescriptor codec = (CodecDescriptor) name;
      HashMap cache = CodecRegistry.cache;
      int score = 0;
      String codecName = codec.name;
      // A name starting with either fixed prefix scores 1. Below SDK 26 one exact name scores -1,
      // and every other name scores 0, so callers ranking by this value favour the first group.
      if (codecName.startsWith(EncodedStrings.decode(-955320985712693L))
              || codecName.startsWith(EncodedStrings.decode(-955368230352949L))) {
         score = 1;
      } else if (ArraySearch.SDK_INT < 26
              && codecName.equals(EncodedStrings.decode(-955415474993205L))) {
         score = -1;
      }

      return score;
   }

   public CodecListAdapter(Context context) {
     this(23);
     new RequestBuilder4(23, context);
     HashMap map = new HashMap();
     HashMap otherMap = new HashMap();
      map.clear();
      otherMap.clear();
   }

   @Override
   public Object get() {
      // Type 18 gives a random token, and every other type builds an object by reflection.
      switch(type) {
         case 18:
            byte[] bytes;
            bytes = new byte[12];
            PlaybackTracker.random.nextBytes(bytes);
            // Flags 10 are Base64 URL_SAFE plus NO_WRAP. Twelve bytes divide evenly into 3-byte
            // groups, so the token is always 16 characters with no padding.
            return Base64.encodeToString(bytes, 10);
         default:
            int flag;
            flag = StartupInitializer.INIT_FLAG;

            try {
               // The class and the method are named by fixed strings. The class needs a public
               // no-argument constructor and the method takes no arguments.
               Class adapter = Class.forName(EncodedStrings.decode(-1291818788452405L));
               Constructor constructor = adapter.getConstructor();
               Object instance = constructor.newInstance();
               Method method = adapter.getMethod(EncodedStrings.decode(-1291552500480053L));
               Object result = method.invoke(instance);
               // A null result is thrown as NullPointerException inside the try, so it too reaches
               // the caller wrapped in IllegalStateException.
               if (result == null) {
                  throw new NullPointerException();
               }
               return (ReflectiveComponent) result;
            } catch (Exception e) {
               throw new IllegalStateException(e);
            }
      }
   }

   @Override
   public void accept(Object request) {
      // The cases only cast the argument, so a wrong type fails here with ClassCastException.
      // Types 0 to 17 except 2 and 4 accept a StreamListener or null.
      switch(type) {
         case 0: {
            StreamListener listener = (StreamListener) request;
            break;
         }
         case 1: {
            StreamListener listener = (StreamListener) request;
            break;
         }
         case 2:
         case 4:
         // Types 2, 4 and any value outside the listed cases need a non-null ResultHolder, because
         // getClass throws on null.
         default:
            ((ResultHolder)request).getClass();
            break;
         case 3: {
            StreamListener listener = (StreamListener) request;
            break;
         }
         case 5: {
            StreamListener listener = (StreamListener) request;
            break;
         }
         case 6: {
            StreamListener listener = (StreamListener) request;
            break;
         }
         case 7: {
            StreamListener listener = (StreamListener) request;
            break;
         }
         case 8: {
            StreamListener listener = (StreamListener) request;
            break;
         }
         case 9: {
            StreamListener listener = (StreamListener) request;
            break;
         }
         case 10: {
            StreamListener listener = (StreamListener) request;
            break;
         }
         case 11: {
            StreamListener listener = (StreamListener) request;
            break;
         }
         case 12: {
            StreamListener listener = (StreamListener) request;
            break;
         }
         case 13: {
            StreamListener listener = (StreamListener) request;
            break;
         }
         case 14: {
            StreamListener listener = (StreamListener) request;
            break;
         }
         case 15: {
            StreamListener listener = (StreamListener) request;
            break;
         }
         case 16: {
            StreamListener listener = (StreamListener) request;
            break;
         }
         case 17: {
            StreamListener listener = (StreamListener) request;
         }
      }

   }

   @Override
   public void onResult(Object value, ResultData flags) {
      StreamListener listener;
      listener = (StreamListener) value;
   }

   @Override
   public MediaCodecInfo getCodecInfoAt(int index) {
      return MediaCodecList.getCodecInfoAt(index);
   }

   public static void launchOverlay(Context context, AdOverlayInfoParcel parcel, boolean extraFlag) {
      // The first branch runs only when field p is 4 and h is null; it calls g and z first when
      // they are set.
      if (parcel.p == 4 && parcel.h == null) {
         if (parcel.g != null) {
            parcel.g.onAdClicked();
         }

         PlaybackCallbacks callbacks = parcel.z;
         if (callbacks != null) {
            callbacks.onPlay();
         }

         Activity activity = parcel.i.getActivity();
         NavigationRequest request = parcel.f;
         // The Activity is used as the launch context only when f is non-null and finished and i
         // yields a non-null Activity; otherwise the given context stays.
         if (request != null && request.finished && activity != null) {
            context = activity;
         }

         Scheduler scheduler = AppGlobals.instance.scheduler;
         ValueListener listener = null;
         if (request != null) {
            listener = request.callback;
         }

         // listener stays null when f is null, so launch receives null for both the request and
         // its listener in that case.
         Scheduler.launch(context, request, parcel.n, listener);
      } else {
         Intent intent = new Intent();
         intent.setClassName(context, EncodedStrings.decode(-142137647691829L));
         boolean value = parcel.r.useLocalResources;
         // The extras carry r's useLocalResources flag, the caller's extraFlag, and the parcel
         // inside a one-entry Bundle.
         intent.putExtra(EncodedStrings.decode(-142300856449077L), value);
         intent.putExtra(EncodedStrings.decode(-141995913771061L), extraFlag);
         Bundle bundle = new Bundle(1);
         bundle.putParcelable(EncodedStrings.decode(-142107582920757L), parcel);
         intent.putExtra(EncodedStrings.decode(-142902151870517L), bundle);
         if (!(context instanceof Activity)) {
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity
            // is started from a context that is not an Activity.
            intent.addFlags(268435456);
         }

         BrowserUtils browserUtils = AppGlobals.instance.browserUtils;
         BrowserUtils.startActivitySafely(context, intent);
      }
   }
}
