/*
 * Runs one of several jobs, picked by kind, with four untyped arguments whose types depend on the
 * kind. Kind 0 tags a running work spec inside a database transaction and settles a promise. Kinds
 * 1 to 5 start loads or signal requests. Kind 6 flushes two queues through a handler adapter. Any
 * other kind releases an audio track, then updates a shared release counter.
 */
package unnamed;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayDeque;
import java.util.UUID;

public final class WorkTask implements Runnable {
   public final int kind;
   public final Object arg4;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;

   /**
    * Fixes kind 0. Unlike the general constructor, it takes the processor first and stores it in
    * arg4; the id, data and promise go to arg1 to arg3.
    */
   public WorkTask(WorkProcessor processor, UUID id, DataBundle spec, Promise result) {
      this.kind = 0;
      this.arg4 = processor;
      this.arg1 = id;
      this.arg2 = spec;
      this.arg3 = result;
   }

   /**
    * Every argument is cast in run() according to kind, so the caller must pass the types that
    * case expects.
    */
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
               // Both locals hold the same processor database. The outer transaction is begun
               // through the first and committed and ended through the second.
               RoomDatabase database = processor.database;
               WorkDatabase workDatabase = processor.database;
               // The outer transaction covers the spec lookup and the tag insert. Success is
               // marked only after both, so a throw before that leaves endTransaction with nothing
               // to commit.
               database.beginTransaction();

               try {
                  WorkSpec workSpec = workDatabase.n().getWorkSpec(workSpecId);
                  // A missing spec throws here; the catch below turns that into a failed promise.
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
                     // The tag insert has its own begin, success and end, opened while the outer
                     // transaction is still active.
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
                     // The failure goes to the promise instead of propagating, so run() returns
                     // normally and the transaction is ended below without being marked
                     // successful.
                     result.setException(e);
                  } catch (Throwable e1) {
                     workDatabase.endTransaction();
                     throw e1;
                  }
               }
               // Reached after success and after a handled failure alike.
               workDatabase.endTransaction();
               break;
            }
         case 1:
            {
               Context context = (Context) arg1;
               String adUnitId = (String) arg2;
               AdSignal signal = (AdSignal) arg3;
               BaseProcessor processor = (BaseProcessor) arg4;

               try {
                  // An IllegalStateException from creating or loading is logged to the crash
                  // reporter under a fixed decoded tag and swallowed, so run() returns normally.
                  // Kinds 3, 4 and 5 follow the same pattern.
                  new AdWrapper(context, adUnitId).loadAd(signal.request, processor);
               } catch (IllegalStateException e) {
                  CrashReporter.getInstance(context).logError(StringDecoder.decode(-1773860147951669L), e);
               }
               break;
            }
         case 2:
            {
               AdSignal signal = (AdSignal) arg3;
               FeatureFlags flags = (FeatureFlags) arg2;
               Context context = (Context) arg1;
               RequestSpec request = signal.request;
               // Unlike kinds 1, 3, 4 and 5, this kind has no catch, so any exception from the
               // request propagates out of run().
               new AdRequestManager(context, flags, request).requestSignals((QueryInfoCallback) arg4);
               break;
            }
         case 3:
            {
               Context context = (Context) arg1;
               String adUnitId = (String) arg2;
               AdSignal signal = (AdSignal) arg3;
               SignalListener listener = (SignalListener) arg4;

               try {
                  BannerLoader loader = new BannerLoader(context, adUnitId);
                  // Kinds 3 and 5 both load through BannerLoader. They differ only in the listener
                  // type passed to load and in the tag they log.
                  loader.load(signal.request, listener);
               } catch (IllegalStateException e) {
                  CrashReporter.getInstance(context).logError(StringDecoder.decode(-1828599506139189L), e);
               }
               break;
            }
         case 4:
            {
               Context context = (Context) arg1;
               String adUnitId = (String) arg2;
               AdSignal signal = (AdSignal) arg3;
               SignalListener listener = (SignalListener) arg4;

               try {
                  RequestSpec request = signal.request;
                  (new RewardedLoader(context, adUnitId, request, listener)).start();
               } catch (IllegalStateException e) {
                  CrashReporter.getInstance(context).logError(StringDecoder.decode(-1691199207372853L), e);
               }
               break;
            }
         case 5:
            {
               Context context = (Context) arg1;
               String adUnitId = (String) arg2;
               AdSignal signal = (AdSignal) arg3;
               BaseProcessor processor = (BaseProcessor) arg4;

               try {
                  BannerLoader loader = new BannerLoader(context, adUnitId);
                  loader.load(signal.request, processor);
               } catch (IllegalStateException e) {
                  CrashReporter.getInstance(context).logError(StringDecoder.decode(-1813884948183093L), e);
               }
               break;
            }
         case 6:
            {
               HandlerAdapter handlerAdapter = (HandlerAdapter) arg1;
               // Throws NullPointerException early if the adapter is null, before any queue is
               // flushed.
               handlerAdapter.getClass();
               String label = StringDecoder.decode(-239130894137397L);
               RequestInfoBuilder builder = (RequestInfoBuilder) arg2;
               // Both queues go to the same builder in order, first arg3 and then arg4, each with
               // its own decoded label.
               handlerAdapter.flushQueue(builder, (ArrayDeque) arg3, label);
               label = StringDecoder.decode(-239143779039285L);
               handlerAdapter.flushQueue(builder, (ArrayDeque) arg4, label);
               break;
            }
         default:
            {
               AudioTrack audioTrack = (AudioTrack) arg1;
               ReportingDispatcher dispatcher = (ReportingDispatcher) arg2;
               Handler handler = (Handler) arg3;
               CodecListAdapter extra = (CodecListAdapter) arg4;

               // Flushing comes before release. The finally block runs even if either call throws,
               // so the dispatcher notice and the counter update are still attempted.
               try {
                  audioTrack.flush();
                  audioTrack.release();
               } finally {
                  // The dispatcher is notified only when one was given and the handler's thread is
                  // still alive, since a post to a dead looper's thread would not be handled.
                  if (dispatcher != null && handler.getLooper().getThread().isAlive()) {
                     handler.post(new DispatchTask6(12, dispatcher, extra));
                  }

                  // Under the shared lock, the last pending release shuts down the shared release
                  // executor and sets the field to null.
                  synchronized (AudioOutput.releaseLock) {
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
