/*
 * Links an ad web view's open and close events to a usage reporter, and to a component reached by
 * reflection through AdIdProvider. onResume builds the id string, and onOpened passes it, with the
 * host Activity and package name, to a reflectively loaded method. onClosed and onOpened switch
 * the reporter off and on. onEvent logs a binder's key and id together with the advertising id and
 * the reporter's session key. Reflection errors are reported to provider.disableOnError and not
 * rethrown.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class WebViewBridge implements ViewEventListener, PauseResumeListener {
   public final UsageReporter listener;
   public final Context context;
   public final AdIdProvider helper;
   public final WebView webView;
   public final TextAlignmentType state;
   /**
    * Set by onResume and read by onOpened; null until a resume in a non-DEFAULT state has run.
    */
   public String advertisingId;

   public WebViewBridge(UsageReporter listener, Context context, AdIdProvider helper, WebView webView, TextAlignmentType state) {
      this.listener = listener;
      this.context = context;
      this.helper = helper;
      this.webView = webView;
      this.state = state;
   }

   @Override
   public final void onStarted() {
   }

   @Override
   public final void onClosed() {
      // Reporting stops here and starts again in onOpened.
      this.listener.setActive(false);
   }

   @Override
   public final void onPause() {
   }

   @Override
   public final void onResume() {
      // In the DEFAULT state nothing is fetched, so advertisingId keeps its earlier value, which
      // is null on first use; onOpened then skips the reflective call.
      TextAlignmentType currentState = this.state;
      if (currentState != TextAlignmentType.DEFAULT) {
         AdIdProvider provider = this.helper;
         Context ctx = this.context;
         String id;
         // The id comes from the first method, or from the second if that returns null, or else
         // from a fixed fallback. A disabled provider or a failed instance load gives another
         // fixed value, and an exception during invocation gives a third.
         if (provider.isEnabled(ctx)) {
            AtomicReference holder = provider.adIdMethodHolder;
            if (provider.loadInstance(ctx, StringDecoder.decode(-392658795100213L), holder, true)) {
               try {
                  id = (String)provider.findMethod(ctx, StringDecoder.decode(-393423299278901L)).invoke(holder.get(), (Object[])null);
                  if (id == null) {
                     id = (String)provider.findMethod(ctx, StringDecoder.decode(-393513493592117L)).invoke(holder.get(), (Object[])null);
                  }

                  if (id == null) {
                     id = StringDecoder.decode(-393607982872629L);
                  }
               } catch (Exception e) {
                  provider.disableOnError(StringDecoder.decode(-393612277839925L), false);
                  id = StringDecoder.decode(-393152716339253L);
               }
            } else {
               id = StringDecoder.decode(-392654500132917L);
            }
         } else {
            id = StringDecoder.decode(-392654500132917L);
         }

         this.advertisingId = id;
         long suffixKey;
         // The suffix appended depends on whether the state is ALTERNATE or any other non-DEFAULT
         // value.
         if (currentState == TextAlignmentType.ALTERNATE) {
            suffixKey = -827507053951029L;
         } else {
            suffixKey = -827550003623989L;
         }

         this.advertisingId = String.valueOf(id).concat(StringDecoder.decode(suffixKey));
      }
   }

   @Override
   public final void onEvent(KeyedBinder binder, String label, String extra) {
      Context ctx = this.context;
      AdIdProvider provider = this.helper;
      if (provider.isEnabled(ctx)) {
         try {
            // Runtime errors while logging are caught and only marked, so an event never throws
            // out of this listener.
            provider.logEventWithParams(ctx, provider.getAdvertisingId(ctx), this.listener.sessionKey, binder.key, binder.id);
         } catch (RuntimeException e) {
            StringDecoder.decode(-827610133166133L);
            Logger2.logWarnMarker();
         }
      }
   }

   @Override
   public final void onOpened() {
      View view = this.webView;
      if (view != null && this.advertisingId != null) {
         Context ctx = view.getContext();
         String id = this.advertisingId;
         AdIdProvider provider = this.helper;
         // The call needs an Activity context and an enabled provider whose instance loads;
         // otherwise it is skipped, though the reporter is still switched on below.
         if (provider.isEnabled(ctx) && ctx instanceof Activity) {
            AtomicReference holder = provider.instanceHolder;
            if (provider.loadInstance(ctx, StringDecoder.decode(-389987325442101L), holder, false)) {
               ConcurrentHashMap cache = provider.methodCache;
               String methodName = StringDecoder.decode(-388544216430645L);
               // The resolved Method is cached by name in the provider's map, so the class lookup
               // runs only until it first succeeds.
               Method method = (Method)cache.get(methodName);
               if (method == null) {
                  try {
                     method = ctx.getClassLoader().loadClass(StringDecoder.decode(-388617230874677L)).getDeclaredMethod(methodName, Activity.class, String.class, String.class);
                     cache.put(methodName, method);
                  } catch (Exception e) {
                     provider.disableOnError(methodName, false);
                     method = null;
                  }
               }

               try {
                  method.invoke(holder.get(), (Activity)ctx, id, ctx.getPackageName());
               } catch (Exception e) {
                  provider.disableOnError(StringDecoder.decode(-388273633490997L), false);
               }
            }
         }
      }

      this.listener.setActive(true);
   }

   @Override
   public final void onLeftApplication() {
   }

   @Override
   public final void onCompleted() {
   }
}
