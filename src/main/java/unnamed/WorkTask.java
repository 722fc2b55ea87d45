package unnamed;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayDeque;
import java.util.UUID;

/**
 * One runnable serves several jobs, picked by kind. The types of arg1 to arg4 depend on kind, and
 * a mismatch fails with ClassCastException in run().
 */
public final class WorkTask implements Runnable {
   public final int kind;
   public final Object arg4;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;

   /**
    * This is the kind 0 constructor. Its field order matches the casts in run(): id, spec, result,
    * then processor in arg4.
    */
   public WorkTask(WorkProcessor processor, UUID id, DataBundle spec, Promise result) {
      this.kind = 0;
      this.arg4 = processor;
      this.arg1 = id;
      this.arg2 = spec;
      this.arg3 = result;
   }

   public WorkTask(Object arg1, Object arg2, Object arg3, Object arg4, int kind) {
      this.kind = kind;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg4 = arg4;
   }

   @Override
   public final void run() {
      switch (kind) {
         case 0:
            {
               Promise result = (Promise) arg3;
               Object[] formatArgs = new Object[2];
               UUID id = (UUID) arg1;
               formatArgs[0] = id;
               String workSpecId = id.toString();
               AdLogger logger = AdLogger.getInstance();
               int logId = WorkProcessor.LOG_ID;
               String message = StringDecoder.decode(-3266674815924277L);
               DataBundle spec = (DataBundle) arg2;
               formatArgs[1] = spec;
               String.format(message, formatArgs);
               logger.debug();
               WorkProcessor processor = (WorkProcessor) arg4;
               RoomDatabase database = processor.database;
               WorkDatabase workDatabase = processor.database;
               // The lookup and tag insert share one transaction. It commits only if
               // setTransactionSuccessful is reached, and endTransaction runs exactly once on
               // every path.
               database.beginTransaction();

               try {
                  WorkSpec workSpec = workDatabase.n().getWorkSpec(workSpecId);
                  // A missing work spec throws into the catch below, which fails the result.
                  if (workSpec == null) {
                     String error = StringDecoder.decode(-3267666953369653L);
                     throw new IllegalStateException(error);
                  }

                  // Only running work gets the tag. Any other state logs a warning, and the
                  // result still completes with null.
                  if (workSpec.state == ServiceRecord.RUNNING) {
                     WorkTag tag = new WorkTag(workSpecId, spec);
                     EventHandler tagDao = workDatabase.m();
                     RoomDatabase tagDatabase = (WorkDatabase_Impl) tagDao.first;
                     tagDatabase.assertNotSuspendingTransaction();
                     // The tag insert runs in its own nested transaction on the DAO's database,
                     // always ended in finally.
                     tagDatabase.beginTransaction();

                     try {
                        ((EntityInsertionAdapter) tagDao.second).insert(tag);
                        tagDatabase.setTransactionSuccessful();
                     } finally {
                        tagDatabase.endTransaction();
                     }
                  } else {
                     AdLogger warnLogger = AdLogger.getInstance();
                     String.format(StringDecoder.decode(-3266803664943157L), workSpecId);
                     warnLogger.warn();
                  }

                  result.set(null);
                  workDatabase.setTransactionSuccessful();
               } catch (Throwable e) {
                  try {
                     Throwable[] errors = {e};
                     AdLogger errorLogger = AdLogger.getInstance();
                     int errorLogId = WorkProcessor.LOG_ID;
                     StringDecoder.decode(-3266030570829877L);
                     errorLogger.error(errors);
                     result.setException(e);
                  } catch (Throwable e1) {
                     workDatabase.endTransaction();
                     throw e1;
                  }
               }
               workDatabase.endTransaction();
               break;
            }
         case 1:
            {
               Context var18 = (Context) arg1;
               String var19 = (String) arg2;
               AdSignal var22 = (AdSignal) arg3;
               BaseProcessor var24 = (BaseProcessor) arg4;

               // Kinds 1, 3, 4 and 5 report IllegalStateException to the crash reporter without
               // rethrowing. Other exceptions propagate.
               try {
                  new AdWrapper(var18, var19).loadAd(var22.request, var24);
               } catch (IllegalStateException var12) {
                  CrashReporter.getInstance(var18).logError(StringDecoder.decode(-1773860147951669L), var12);
               }
               break;
            }
         case 2:
            {
               AdSignal var15 = (AdSignal) arg3;
               FeatureFlags var17 = (FeatureFlags) arg2;
               Context var20 = (Context) arg1;
               RequestSpec var23 = var15.request;
               new AdRequestManager(var20, var17, var23).requestSignals((QueryInfoCallback) arg4);
               break;
            }
         case 3:
            {
               Context var9 = (Context) arg1;
               String var8 = (String) arg2;
               AdSignal var11 = (AdSignal) arg3;
               SignalListener var25 = (SignalListener) arg4;

               try {
                  BannerLoader var13 = new BannerLoader(var9, var8);
                  var13.load(var11.request, var25);
               } catch (IllegalStateException var6) {
                  CrashReporter.getInstance(var9).logError(StringDecoder.decode(-1828599506139189L), var6);
               }
               break;
            }
         case 4:
            {
               Context var45 = (Context) arg1;
               String var38 = (String) arg2;
               AdSignal var44 = (AdSignal) arg3;
               SignalListener var30 = (SignalListener) arg4;

               try {
                  RequestSpec var39 = var44.request;
                  (new RewardedLoader(var45, var38, var39, var30)).start();
               } catch (IllegalStateException var10) {
                  CrashReporter.getInstance(var45).logError(StringDecoder.decode(-1691199207372853L), var10);
               }
               break;
            }
         case 5:
            {
               Context var29 = (Context) arg1;
               String var31 = (String) arg2;
               AdSignal var33 = (AdSignal) arg3;
               BaseProcessor var43 = (BaseProcessor) arg4;

               try {
                  BannerLoader var7 = new BannerLoader(var29, var31);
                  var7.load(var33.request, var43);
               } catch (IllegalStateException var4) {
                  CrashReporter.getInstance(var29).logError(StringDecoder.decode(-1813884948183093L), var4);
               }
               break;
            }
         case 6:
            {
               HandlerAdapter var21 = (HandlerAdapter) arg1;
               var21.getClass();
               String var27 = StringDecoder.decode(-239130894137397L);
               RequestInfoBuilder var3 = (RequestInfoBuilder) arg2;
               // Both queues are flushed with the same builder, arg3 first and then arg4, each
               // with its own label.
               var21.flushQueue(var3, (ArrayDeque) arg3, var27);
               var27 = StringDecoder.decode(-239143779039285L);
               var21.flushQueue(var3, (ArrayDeque) arg4, var27);
               break;
            }
         default:
            {
               AudioTrack var2 = (AudioTrack) arg1;
               ReportingDispatcher var5 = (ReportingDispatcher) arg2;
               Handler var3 = (Handler) arg3;
               CodecListAdapter var42 = (CodecListAdapter) arg4;

               // The finally block posts the follow-up and decrements the count even if flush or
               // release throws.
               try {
                  var2.flush();
                  var2.release();
               } finally {
                  // The follow-up is posted only when a dispatcher exists and the handler's thread
                  // is still alive.
                  if (var5 != null && var3.getLooper().getThread().isAlive()) {
                     var3.post(new DispatchTask6(12, var5, var42));
                  }

                  synchronized (AudioOutput.releaseLock) {
                     // The last pending release shuts down and clears the shared executor. The
                     // count and the executor change together under the lock.
                     --AudioOutput.pendingReleaseCount;
                     if (AudioOutput.pendingReleaseCount == 0) {
                        AudioOutput.releaseExecutor.shutdown();
                        AudioOutput.releaseExecutor = null;
                     }
                  }
               }
            }
      }

   }
}
