/*
 * Runs one step of a dispatcher's command queue for the system alarm service, in one of two modes.
 * Mode 0 makes the first queued intent the dispatcher's current intent and holds a wake lock while
 * the alarm work receiver handles it. It then releases the lock and enqueues a mode 1 runnable,
 * whether handling succeeded or failed. Mode 1 processes the queue, removes the handled intent
 * from the head of the commands list, and then either tells the service that all work is done or
 * schedules the next command. The commands list, the current intent, and the receiver and executor
 * locks are all shared with the dispatcher.
 */
package unnamed;

import android.content.Intent;
import android.os.PowerManager;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

public final class CommandRunnable implements Runnable {

  // 0 handles the current intent, any other value checks what is left to do.
  public final int mode;

  public final CommandQueue dispatcher;

  public CommandRunnable(CommandQueue dispatcher, int mode) {
    this.mode = mode;
    this.dispatcher = dispatcher;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 0: {
        // The intent is only read here, not removed; mode 1 takes it off the head of the list
        // afterward.
        synchronized (dispatcher.commands) {
          dispatcher.currentIntent = dispatcher.commands.get(0);
        }
        Intent currentIntent = dispatcher.currentIntent;
        if (currentIntent != null) {
          String action = currentIntent.getAction();
          // The start id comes from an int extra and is 0 when the extra is absent.
          int startId = dispatcher.currentIntent.getIntExtra(StringDecoder.decode(-2846953431889973L), 0);
          // The logger takes no message; the formatted texts are not used.
          AdLogger logger = AdLogger.get();
          int tag = CommandQueue.TAG;
          String.format(StringDecoder.decode(-2847009266464821L), dispatcher.currentIntent, startId);
          logger.debug();

          // The wake lock is named from the intent's action and start id, so each command gets its
          // own lock.
          PowerManager.WakeLock wakeLock = WakeLocks.newWakeLock(
              dispatcher.context, String.format(StringDecoder.decode(-2847120935614517L), action, startId));
          try {
            AdLogger acquireLogger = AdLogger.get();
            String.format(StringDecoder.decode(-2847155295352885L), action, wakeLock);
            acquireLogger.debug();
            wakeLock.acquire();
            // The start id, the dispatcher and the intent are all handed to the receiver, while
            // the wake lock is held.
            dispatcher.alarmWorkReceiver.handleIntent(startId, dispatcher, dispatcher.currentIntent);
          } catch (Throwable t) {
            try {
              Throwable[] errors = {t};
              AdLogger errorLogger = AdLogger.get();
              int errorTag = CommandQueue.TAG;
              StringDecoder.decode(-2847481712867381L);
              errorLogger.error(errors);
            } catch (Throwable loggingError) {
              AdLogger releaseLogger = AdLogger.get();
              int releaseTag = CommandQueue.TAG;
              String.format(StringDecoder.decode(-2847245489666101L), action, wakeLock);
              releaseLogger.debug();
              wakeLock.release();
              dispatcher.enqueue(new CommandRunnable(dispatcher, 1));
              throw loggingError;
            }
            AdLogger releaseLogger = AdLogger.get();
            String.format(StringDecoder.decode(-2847632036722741L), action, wakeLock);
            releaseLogger.debug();
            wakeLock.release();
            dispatcher.enqueue(new CommandRunnable(dispatcher, 1));
            return;
          }
          // On the normal path, the lock is released and mode 1 queued, the same as on both error
          // paths.
          AdLogger releaseLogger = AdLogger.get();
          String.format(StringDecoder.decode(-2846768748296245L), action, wakeLock);
          releaseLogger.debug();
          wakeLock.release();
          dispatcher.enqueue(new CommandRunnable(dispatcher, 1));
        }
        return;
      }
      default: {
        CommandQueue dispatcher = this.dispatcher;
        AdLogger logger = AdLogger.get();
        int tag = CommandQueue.TAG;
        StringDecoder.decode(-2846124503201845L);
        logger.debug();
        dispatcher.processQueue();
        synchronized (dispatcher.commands) {
          if (dispatcher.currentIntent != null) {
            AdLogger removeLogger = AdLogger.get();
            String.format(StringDecoder.decode(-2846274827057205L), dispatcher.currentIntent);
            removeLogger.debug();
            // The head of the list must be the intent that was just handled; any other head raises
            // IllegalStateException.
            if (!dispatcher.commands.remove(0).equals(dispatcher.currentIntent)) {
              throw new IllegalStateException(StringDecoder.decode(-2846360726403125L));
            }
            dispatcher.currentIntent = null;
          }
          SerialTaskExecutor executor = dispatcher.serialExecutor;
          AlarmWorkReceiver processor = dispatcher.alarmWorkReceiver;
          boolean isEmpty;
          // The receiver's delegates are read under the receiver's own lock, nested inside the
          // commands lock.
          synchronized (processor.lock) {
            isEmpty = processor.delegates.isEmpty();
          }
          // Completion requires three empty collections: the receiver's delegates, the commands,
          // and the executor's tasks; only then is an attached service told.
          if (isEmpty && dispatcher.commands.isEmpty()) {
            boolean innerIsEmpty;
            synchronized (executor.lock) {
              innerIsEmpty = executor.tasks.isEmpty();
            }
            if (innerIsEmpty) {
              AdLogger doneLogger = AdLogger.get();
              StringDecoder.decode(-2844866077784117L);
              doneLogger.debug();
              SystemAlarmService service = dispatcher.service;
              if (service != null) {
                service.onAllCommandsCompleted();
              }
              return;
            }
          }
          // With commands still left, the next one is scheduled; with no commands but pending
          // delegates or tasks, this step does nothing more.
          if (!dispatcher.commands.isEmpty()) {
            dispatcher.scheduleNext();
          }
        }
        return;
      }
    }
  }
}
