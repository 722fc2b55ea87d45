/*
 * Reacts to request lifecycle callbacks in one of two modes, fixed by the constructor used. Mode 0
 * logs, through a FileLogger, the TimingEntry code for start, end or error of each request found
 * in its map. Mode 1 acts only while TIMING_FLAG is on: it records timestamps on a ConfigEntry2
 * and reports an elapsed interval to the session. Its writes are made under both the entry's
 * monitor and the field's own lock. onMessage does nothing in either mode.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Map;

public final class TimingListener implements TimingListener2 {
   public final int kind;
   public final Object data;
   public final Object owner;

   public TimingListener(FileLogger logger, Map codes) {
      this.kind = 0;
      this.data = codes;
      this.owner = logger;
   }

   public TimingListener(ConfigEntry2 config, AdRequestSession session) {
      this.kind = 1;
      this.data = config;
      this.owner = session;
   }

   private final void logStart(String id) {
   }

   private final void logFinish(String id) {
   }

   @Override
   public final void onError(Request request, String id, Throwable error) {
      switch(this.kind) {
      case 0:
         Map codes = (Map)this.data;
         if (codes.containsKey(request)) {
            // Requests missing from the map produce no log line.
            int code = ((TimingEntry)codes.get(request)).errorCode;
            ((FileLogger)this.owner).log(code);
         }
         return;
      default:
         ConfigFlag flag = AppConfig.TIMING_FLAG;
         if ((Boolean)SharedDefaults.INSTANCE.options.get(flag) && Request.START == request) {
            ConfigEntry2 entry = (ConfigEntry2)this.data;
            // A zero start time means no READY or LOADED start has been seen, so nothing is
            // measured. Otherwise elapsed is now minus that start; for example, a start at 10000
            // ms and an error at 10750 ms give 750.
            if (entry.getStartTime() != 0L) {
               long elapsed = SystemClock.elapsedRealtime() - entry.getStartTime();
               synchronized(entry) {
                  synchronized(entry.elapsedLock) {
                     entry.elapsed = elapsed;
                  }
               }
            }
         }
      }
   }

   @Override
   public final void onStart(Request request, String id) {
      switch(this.kind) {
      case 0:
         Map codes = (Map)this.data;
         if (codes.containsKey(request)) {
            int code = ((TimingEntry)codes.get(request)).startCode;
            ((FileLogger)this.owner).log(code);
            return;
         }
         break;
      default:
         ConfigFlag flag = AppConfig.TIMING_FLAG;
         if ((Boolean)SharedDefaults.INSTANCE.options.get(flag)) {
            if (Request.START == request) {
               ConfigEntry2 entry = (ConfigEntry2)this.data;
               long now = SystemClock.elapsedRealtime();
               synchronized(entry) {
                  synchronized(entry.lastEventLock) {
                     entry.lastEventTime = now;
                  }
               }

               return;
            }

            // READY or LOADED resets the start time and then sends the session the elapsed value
            // as it stands. That value comes from an earlier START end or error, not from the
            // interval beginning now.
            if (Request.READY == request || Request.LOADED == request) {
               ConfigEntry2 entry = (ConfigEntry2)this.data;
               long now = SystemClock.elapsedRealtime();
               synchronized(entry) {
                  synchronized(entry.startLock) {
                     entry.startTime = now;
                  }
               }

               AdRequestSession session = (AdRequestSession)this.owner;
               long elapsed = ((ConfigEntry2)this.data).getElapsed();
               StreamInputAdapter adapter = new StreamInputAdapter();
               adapter.source = session;
               adapter.offset = elapsed;
               ((RequestBuilder4)session.instance).send(adapter);
               return;
            }
         }
      }

   }

   @Override
   public final void onEnd(Request request, String id) {
      switch(this.kind) {
      case 0:
         Map codes = (Map)this.data;
         if (codes.containsKey(request)) {
            int code = ((TimingEntry)codes.get(request)).endCode;
            ((FileLogger)this.owner).log(code);
         }
         return;
      default:
         ConfigFlag flag = AppConfig.TIMING_FLAG;
         if ((Boolean)SharedDefaults.INSTANCE.options.get(flag) && Request.START == request) {
            ConfigEntry2 entry = (ConfigEntry2)this.data;
            // Same measure as onError: the end of START closes the interval opened by the last
            // READY or LOADED start.
            if (entry.getStartTime() != 0L) {
               long elapsed = SystemClock.elapsedRealtime() - entry.getStartTime();
               synchronized(entry) {
                  synchronized(entry.elapsedLock) {
                     entry.elapsed = elapsed;
                  }
               }
            }
         }
      }
   }

   @Override
   public final void onMessage(String message) {
      switch(this.kind) {
      case 0:
      default:
      }
   }
}
