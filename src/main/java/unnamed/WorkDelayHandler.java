/*
 * Drives one piece of scheduled work, named by workSpecId and startId, through states guarded by
 * lock: 0 before start, 1 once started, 2 once stopped. startWork takes a wake lock and looks up
 * the spec. A spec without constraints is marked ready at once; otherwise the constraints
 * controller gets it and later calls onItemsReady or onConstraintsUnmet. Starting arms a timer
 * with this object as listener. cleanUp releases the controller, timer and wake lock, and every
 * follow-up command reaches the dispatcher as an intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class WorkDelayHandler implements ConstraintsListener, ExecutionListener, TimeLimitListener {
   /**
    * Holds 0, assigned in the static block. Because it is not set by a constant expression, it is
    * read at run time.
    */
   public static final int INITIAL_STATE;
   public static final int flags = 0;
   public final Context context;
   public final int startId;
   public final CommandQueue dispatcher;
   public final String workSpecId;
   public final Callbacks constraintsController;
   public final Object lock;
   /**
    * Only moves forward through 0, 1 and 2, and after construction it changes only while lock is
    * held.
    */
   public int currentState;
   /**
    * Null until startWork runs, which is why cleanUp checks it before releasing.
    */
   public PowerManager.WakeLock wakeLock;
   /**
    * Recorded by startWork from the spec. onExecuted uses it to decide whether to post its second
    * intent.
    */
   public boolean hasConstraints;

   public WorkDelayHandler(Context context, int startId, String workSpecId, CommandQueue dispatcher) {
      this.context = context;
      this.startId = startId;
      this.dispatcher = dispatcher;
      this.workSpecId = workSpecId;
      TaskExecutor taskExecutor = dispatcher.taskExecutor;
      // The controller shares the dispatcher's task executor and reports back to this handler.
      this.constraintsController = new Callbacks(context, taskExecutor, this);
      this.hasConstraints = false;
      this.currentState = 0;
      this.lock = new Object();
   }

   @Override
   public final void onExecuted(final String id, final boolean needsReschedule) {
      final AdLogger value = AdLogger.getInstance();
      String.format(StringDecoder.decode(-2849191109851189L), id, Boolean.valueOf(needsReschedule));
      value.debug();
      // Cleanup comes first, so the timer and wake lock are released before any follow-up is
      // posted.
      this.cleanUp();
      final int startId = this.startId;
      final CommandQueue dispatcher = this.dispatcher;
      final Context context = this.context;
      // When rescheduling is needed, a delay-met intent for the same spec is posted again with the
      // same startId.
      if(needsReschedule) {
         final Intent createDelayMetIntent = AlarmWorkReceiver.createDelayMetIntent(context, this.workSpecId);
         dispatcher.post(new DispatchTask2(startId, dispatcher, createDelayMetIntent));
      }
      // Only work whose spec had constraints posts this extra intent to SystemAlarmService.
      if(this.hasConstraints) {
         final Intent intent = new Intent(context, SystemAlarmService.class);
         intent.setAction(StringDecoder.decode(-2840888938068021L));
         dispatcher.post(new DispatchTask2(startId, dispatcher, intent));
      }
   }

   public final void cleanUp() {
      // The lock keeps cleanup from interleaving with the state changes in onItemsReady and
      // handleStop. onItemsReady calls this while already holding the lock, which works because
      // Java monitors are reentrant.
      synchronized(this.lock) {
         this.constraintsController.reset();
         this.dispatcher.workTimer.stopTimer(this.workSpecId);
         final PowerManager.WakeLock wakeLock = this.wakeLock;
         // Releases only a lock that exists and is held, so a second cleanUp, or one before
         // startWork, skips the release.
         if(wakeLock != null && wakeLock.isHeld()) {
            final AdLogger value = AdLogger.getInstance();
            String.format(StringDecoder.decode(-2848198972405813L), this.wakeLock, this.workSpecId);
            value.debug();
            this.wakeLock.release();
         }
      }
   }

   @Override
   public final void onConstraintsUnmet(final ArrayList list) {
      // Any unmet report stops the work, and the list contents are not examined.
      this.handleStop();
   }

    public final void startWork() {
        // The wake lock tag combines the spec id and startId.
        String tag = String.format(StringDecoder.decode(-2848894757107765L), this.workSpecId, this.startId);
        this.wakeLock = WakeLocks.newWakeLock(this.context, tag);
        AdLogger value = AdLogger.getInstance();
        String.format(StringDecoder.decode(-2848929116846133L), this.wakeLock, this.workSpecId);
        value.debug();
        // Acquired before the database lookup, so the device stays awake through it and through
        // the start that may follow.
        this.wakeLock.acquire();
        WorkSpec spec = this.dispatcher.workManager.database.workSpecDao().getWorkSpec(this.workSpecId);
        // A spec missing from the database goes straight to handleStop.
        if(spec == null) {
            this.handleStop();
            return;
        }
        // The assignment stores the flag for onExecuted and also picks the branch. Without
        // constraints the spec is reported ready at once through onItemsReady; with constraints
        // the controller takes the spec and calls back later.
        if(!(this.hasConstraints = spec.hasConstraints())) {
            value = AdLogger.getInstance();
            String.format(StringDecoder.decode(-2849092325603381L), this.workSpecId);
            value.debug();
            this.onItemsReady(Collections.singletonList(this.workSpecId));
        } else {
            this.constraintsController.replace((Collection) Collections.singletonList(spec));
        }
    }

   @Override
   public final void onItemsReady(final List list) {
      // Reports whose list lacks this spec id are ignored.
      if(!list.contains(this.workSpecId)) {
         return;
      }
      synchronized(this.lock) {
         // Only the first ready report moves state 0 to 1 and starts the work. Later reports, or
         // any after handleStop has set 2, only log.
         if(this.currentState == INITIAL_STATE) {
            this.currentState = 1;
            AdLogger value = AdLogger.getInstance();
            String.format(StringDecoder.decode(-2833011968047157L), this.workSpecId);
            value.debug();
            // Start the work with a time limit, or release everything if it could not be started.
            if(this.dispatcher.processor.startWork(this.workSpecId, null)) {
               // This handler is passed as the TimeLimitListener for the timer.
               this.dispatcher.workTimer.startTimer(this.workSpecId, this);
            }
            else {
               this.cleanUp();
            }
         }
         else {
            AdLogger value = AdLogger.getInstance();
            String.format(StringDecoder.decode(-2833127932164149L), this.workSpecId);
            value.debug();
         }
      }
   }

   public final void handleStop() {
      synchronized(this.lock) {
         // States 0 and 1 move to 2, and any later call only logs, so the stop intent is posted at
         // most once per handler.
         if(currentState < 2) {
            this.currentState = 2;
            AdLogger value = AdLogger.getInstance();
            String.format(StringDecoder.decode(-2849736570697781L), this.workSpecId);
            value.debug();
            Context context = this.context;
            String workSpecId = this.workSpecId;
            // A stop command carrying this spec id goes to SystemAlarmService through the
            // dispatcher, tagged with the same startId.
            Intent intent = new Intent(context, SystemAlarmService.class);
            intent.setAction(StringDecoder.decode(-2840197448333365L));
            intent.putExtra(StringDecoder.decode(-2840270462777397L), workSpecId);
            CommandQueue dispatcher = this.dispatcher;
            dispatcher.post(new DispatchTask2(startId, dispatcher, intent));
            // If the processor still has the spec enqueued, a delay-met intent for it is posted
            // again. Otherwise nothing more is posted.
            if(this.dispatcher.processor.isEnqueued(this.workSpecId)) {
               value = AdLogger.getInstance();
               String.format(StringDecoder.decode(-2849865419716661L), this.workSpecId);
               value.debug();
               Intent delayIntent = AlarmWorkReceiver.createDelayMetIntent(this.context, this.workSpecId);
               CommandQueue commandQueue = this.dispatcher;
               commandQueue.post(new DispatchTask2(startId, commandQueue, delayIntent));
            }
            else {
               value = AdLogger.getInstance();
               String.format(StringDecoder.decode(-2849470282725429L), this.workSpecId);
               value.debug();
            }
         }
         else {
            AdLogger value = AdLogger.getInstance();
            String.format(StringDecoder.decode(-2848078713321525L), this.workSpecId);
            value.debug();
         }
      }
   }

   static {
      INITIAL_STATE = 0;
      // Runs once at class load, together with the INITIAL_STATE assignment.
      AdLogger.buildTag(StringDecoder.decode(-2847812425349173L));
   }
}
