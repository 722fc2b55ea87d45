/*
 * Bundles several small jobs, chosen by kind, behind one Runnable and one signal-source interface.
 * run() does one of three things: hands a kind-1 copy of itself to a new single-thread executor,
 * creates a logger's storage directory, or starts the launcher. getRequestCode maps the kind to a
 * fixed id. getSignals submits a kind-specific computation to the listener, or returns an
 * already-completed future when a flag is off. The constructor used decides which of context,
 * listener and target are set, and each kind relies on the fields its constructor fills.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextTask implements Runnable, SignalSource {
   public final int kind;
   public final Context context;
   public final ClickTimer listener;
   /** Kind 24: the logger whose setup this task finishes. */
   public Object target;

   public ContextTask(int kind, Context context) {
      this.kind = kind;
      this.context = context;
      // The listener stays null here. getSignals, which submits work to the listener in most
      // branches, is meant for tasks built by the constructors that take one.
      this.listener = null;
   }

   public ContextTask(Object target, int kind) {
      this.kind = kind;
      this.target = target;
      this.context = null;
      this.listener = null;
   }

   /**
    * Sets the same fields as the constructor below; only the order of context and listener
    * differs.
    */
   public ContextTask(Context context, ClickTimer curlListener, int type) {
      this.kind = type;
      this.context = context;
      this.listener = curlListener;
   }

   public ContextTask(ClickTimer listener, Context context, int type) {
      this.kind = type;
      this.listener = listener;
      this.context = context;
   }

   @Override
   public final void run() {
      switch (kind) {
         case 0:
            // A pool with zero core threads and at most one thread runs the kind-1 task on a new
            // background thread. With zero keep-alive, that thread can end once the queue is
            // empty.
            new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
               .execute(new ContextTask(1, context));
            break;
         case 24: {
            // Creates the logger's storage directory off the caller's thread, when initConfig set one.
            File storageDir = (File) ((AdContext2) target).storageDir;
            if (storageDir != null) {
               storageDir.mkdirs();
            }
            break;
         }
         default:
            // Every kind other than 0 and 24 ends here, including the kind-1 task queued by case
            // 0.
            Launcher.launch(context, new SwitchingExecutor(1), Launcher.DEFAULT_OPTIONS, false);
      }
   }

   public static ResolveInfo resolveActivityForUri(PackageManager packageManager, String uri) {
      // Because of MATCH_DEFAULT_ONLY below, only activities that handle the intent with the
      // default category count as a match.
      Intent intent = new Intent(StringDecoder.decode(-1005438959089717L), Uri.parse(uri));
      // The result is null when no activity matches.
      return packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
   }

   public Intent registerBatteryReceiver() {
      IntentFilter batteryFilter = new IntentFilter(StringDecoder.decode(-684836830312501L));
      // The receiver argument is null, so registration returns only the current sticky broadcast
      // for the filter and leaves no receiver registered. On API 33 and up, when the flag is on,
      // the flags value 4 is passed, which is Context.RECEIVER_NOT_EXPORTED.
      if (!((Boolean) Flags.INSTANCE.options.get(FlagKeys.registerReceiverNotExported)) || Build.VERSION.SDK_INT < 33) {
         return context.registerReceiver(null, batteryFilter);
      } else {
         return context.registerReceiver(null, batteryFilter, 4);
      }
   }

   @Override
   public final int getRequestCode() {
      // Kinds 0 to 7 map to fixed ids. Any other kind gets 39, the same fall-through as the default
      // branch of getSignals.
      switch (kind) {
         case 0:
            return 61;
         case 1:
            return 13;
         case 2:
            return 14;
         case 3:
            return 18;
         case 4:
            return 57;
         case 5:
            return 37;
         case 6:
            return 59;
         case 7:
            return 38;
         default:
            return 39;
      }
   }

   @Override
   public final Future2 getSignals() {
      switch (this.kind) {
         case 0: {
            // Kind 0 returns an already-completed future holding an empty filler, instead of
            // submitting work, when the flag is off or no content resolver is available.
            if (!(Boolean) Flags.INSTANCE.options.get(FlagKeys.contentResolverSignalEnabled)) {
               return StringDecoder.immediateFuture(new BundleFiller2(null, false, 0));
            }

            ContentResolver contentResolver = this.context.getContentResolver();
            if (contentResolver == null) {
               return StringDecoder.immediateFuture(new BundleFiller2(null, false, 0));
            }
            // This is the only branch that passes the resolver to ComputeTask instead of this
            // task.
            return this.listener.submit(new ComputeTask(contentResolver, 11));
         }
         case 1: {
               // Kinds 1 to 7 pass this task to a ComputeTask whose own kind number picks the
               // computation. Those numbers are not consecutive, so this mapping must be kept in
               // step with ComputeTask.
               return this.listener.submit(new ComputeTask(this, 14));
         }
         case 2: {
               return this.listener.submit(new ComputeTask(this, 15));
         }
         case 3: {
               return this.listener.submit(new ComputeTask(this, 17));
         }
         case 4: {
               return this.listener.submit(new ComputeTask(this, 18));
         }
         case 5: {
               return this.listener.submit(new ComputeTask(this, 27));
         }
         case 6: {
            // Kind 6 depends on a feature flag. When the flag is off, it returns a shared,
            // already-resolved null future.
            if ((Boolean) FeatureFlags2.signalFlag.get()) {
               return this.listener.submit(new ComputeTask(this, 28));
            }
            return ImmediateFuture.NULL_INSTANCE;
         }
         case 7: {
               return this.listener.submit(new ComputeTask(this, 29));
         }
         default: {
            // Every kind above 7 uses a separate signal task; getRequestCode reports 39 for them.
            return this.listener.submit(new ContextSignalTask(this, 0));
         }
      }
   }
}
