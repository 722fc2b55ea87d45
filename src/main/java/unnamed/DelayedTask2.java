/*
 * Runnable that does one of two jobs on an AppStartupTracker, picked by mode. Mode 0 acts only
 * while the tracker is not pending: it records the elapsed time since startTime, adds recorder and
 * sink entries, and reports an internal error, all under the tracker's lock. Any other mode writes
 * out the recorder's buffer once, when the entry option is on, then flushes the sink and marks
 * initialization as failed.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class DelayedTask2 implements Runnable {
   public final AppStartupTracker target;
   public final int mode;

   @Override
   public final void run() {
      switch(this.mode) {
         case 0:
          synchronized(this.target) {
              if(!this.target.pending) {
                  String entryName = StringDecoder.decode(-631450386823221L);
                  String entryTag = StringDecoder.decode(-631609300613173L);
                  AppGlobals.instance.clock.getClass();
                  // Elapsed time is elapsedRealtime minus startTime, cast to int; for example,
                  // 3000 ms after start records 3000.
                  this.target.recordEntry(entryName, (int)(SystemClock.elapsedRealtime() - this.target.startTime),
                          entryTag, false);
                  this.target.recorder.addEntry(StringDecoder.decode(-631647955318837L),
                          StringDecoder.decode(-631257113294901L));
                  this.target.sink.write(StringDecoder.decode(-631291473033269L),
                          StringDecoder.decode(-632000142637109L));
                  this.target.errorReporter.reportInternalError(new Exception());
              }
          }
         return;
         default:
            AppStartupTracker tracker = this.target;
            EntryRecorder recorder = tracker.recorder;
            synchronized(recorder) {
                  ConfigFlag flag = AppConfig.entryFlag;
                  SharedDefaults defaults = SharedDefaults.INSTANCE;
                  // The flushed flag limits the buffered write to once per recorder, even if this
                  // task runs again.
                  if((Boolean)defaults.options.get(flag) && !recorder.flushed) {
                     HashMap entry = recorder.createMap();
                     entry.put(StringDecoder.decode(-573030241663029L),
                             StringDecoder.decode(-573060306434101L));
                     recorder.buffer.add(entry);

                     // Every buffered entry, including the one just added, is written in insertion
                     // order.
                     for (Map bufferedEntry : (ArrayList<Map>) recorder.buffer) {
                        recorder.writer.write(bufferedEntry, false);
                     }

                     recorder.flushed = true;
                  }
            }
         // Runs outside the recorder lock, whether or not the buffer was written.
         tracker.sink.flush();
            tracker.initFailed = true;
      }
   }

   public DelayedTask2(AppStartupTracker target, int mode) {
      this.mode = mode;
      this.target = target;
   }
}
