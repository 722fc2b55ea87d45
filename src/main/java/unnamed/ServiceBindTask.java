/*
 * Runs a task in one of two modes around a CrashReporter. Mode 0 runs the task and logs any
 * RuntimeException through the reporter's logger; any other mode routes the task through a lazily
 * bound service. In that second mode the task runs at once when a service is bound, is queued
 * while a bind is in progress, and otherwise starts the bind and is queued. Every change to the
 * queue list happens while holding the list's lock.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public final class ServiceBindTask implements Runnable {
   public final int mode;
   public final CrashReporter owner;
   public final Runnable task;

   public ServiceBindTask(CrashReporter owner, Runnable task, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.task = task;
   }

   @Override
   public final void run() {
      switch(mode) {
         case 0: {
            Runnable runnable = this.task;
            CrashReporter crashReporter = this.owner;
            crashReporter.getClass();

            try {
               runnable.run();
            } catch (RuntimeException e) {
               Object[] arguments = new Object[]{e};
               String message = StringDecoder.decode(-1057373703632949L);
               ((TaggedLogger)crashReporter.installLock).error(message, arguments);
            }
            return;
         }
         default: {
            CrashReporter crashReporter = this.owner;
            Runnable runnable = this.task;
            // No bound service and silent is false: queue the task, then start binding.
            if((BoundService)crashReporter.reported == null && !crashReporter.silent) {
               TaggedLogger taggedLogger = (TaggedLogger)crashReporter.installLock;
               Object[] arguments = new Object[0];
               taggedLogger.info(StringDecoder.decode(-1056866897492021L), arguments);
               synchronized((ArrayList)crashReporter.executor) {
                  ((ArrayList)crashReporter.executor).add(runnable);
               }

               ServiceConnectionHandler serviceConnectionHandler = new ServiceConnectionHandler(crashReporter);
               crashReporter.webViewVersion = serviceConnectionHandler;
               // Set before bindService so tasks arriving during the bind are queued rather than
               // starting a second bind.
               crashReporter.silent = true;
               // Flag 1 is Context.BIND_AUTO_CREATE. A false return resets silent and clears the
               // queue, so every queued task, this one included, is dropped without running.
               if(!((Context)crashReporter.context).bindService((Intent)crashReporter.observer, serviceConnectionHandler, 1)) {
                  TaggedLogger failureLogger = (TaggedLogger)crashReporter.installLock;
                  Object[] failureArguments = new Object[0];
                  failureLogger.info(StringDecoder.decode(-1057558387226677L), failureArguments);
                  crashReporter.silent = false;
                  synchronized((ArrayList)crashReporter.executor) {
                     ((ArrayList)crashReporter.executor).clear();
                  }
               }
            } else if(crashReporter.silent) {
               TaggedLogger taggedLogger = (TaggedLogger)crashReporter.installLock;
               Object[] arguments = new Object[0];
               taggedLogger.info(StringDecoder.decode(-1057691531212853L), arguments);
               synchronized((ArrayList)crashReporter.executor) {
                  ((ArrayList)crashReporter.executor).add(runnable);
               }
            } else {
               // Service already bound: the task runs on the calling thread.
               runnable.run();
            }

            return;
         }
      }
   }
}
