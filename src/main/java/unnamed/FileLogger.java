/*
 * Records log entries built from a shared message builder, either appended to a file on external
 * storage or sent as a serialized payload to an executor. Every public method synchronizes on the
 * logger, so one thread at a time mutates and serializes the builder. Logging does nothing unless
 * enabled, which is fixed at construction. The file-versus-queue choice is read from the options
 * on every log call.
 */
package unnamed;

import android.os.Environment;
import android.os.SystemClock;
import android.util.Base64;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public final class FileLogger {

    public final boolean enabled;
    public final AdState executors;
    public final ItemAppendBuilder logBuilder = ConfigMessage9.newBuilder();


    public FileLogger() {
        this.enabled = false;
        // The no-argument form is always disabled and makes its own AdState(3).
        this.executors = new AdState(3);
    }

    public FileLogger(AdState executors) {
        this.executors = executors;
        this.enabled = (Boolean)SharedDefaults.INSTANCE.options.lookup(AppConfig.fileLoggingEnabled);
    }

    public final synchronized void runIfEnabled(LogAction action) {
        if (enabled) {
            try {
                // A NullPointerException from the action is reported instead of propagating.
                action.apply(this.logBuilder);
            } catch (NullPointerException e) {
                String message = StringDecoder.decode(-284953900218421L);
                AppGlobals.instance.logger.report(message, e);
            }
        }
    }

    public final synchronized void log(int level) {
        if (this.enabled) {
            if ((Boolean)SharedDefaults.INSTANCE.options.lookup(AppConfig.syncFileLogging)) {
                this.writeToFile(level);
            } else {
                this.enqueueLog(level);
            }
        }
    }

    public final synchronized String buildLogEntry(int sequence) {
        Object[] args = new Object[4];
        args[0] = ((ConfigMessage9)this.logBuilder.message).getName();
        AppGlobals.instance.clock.getClass();
        // The number written is one less than the argument. The payload is the built message in
        // Base64 with flags 3, that is NO_PADDING | NO_WRAP, so it stays on one line.
        args[1] = SystemClock.elapsedRealtime();
        args[2] = sequence - 1;
        args[3] = Base64.encodeToString(((ConfigMessage9)this.logBuilder.build()).toByteArray(), 3);
        return String.format(StringDecoder.decode(-285619620149301L), args);
    }

    public final synchronized void writeToFile(int sequence) {
        File path = Environment.getExternalStorageDirectory();
        if (path != null) {
            String filePath = StringDecoder.decode(-285778533939253L);
            int version = ArraySearch.SDK_INT;
            path = new File(path, filePath);
            FileOutputStream outputStream;
            try {
                // Opens in append mode; if the file cannot be opened, the entry is dropped after a
                // verbose log.
                outputStream = new FileOutputStream(path, true);
            } catch (FileNotFoundException e) {
                Logger2.logVerbose(StringDecoder.decode(-285864433285173L));
                return;
            }
            try {
                // The stream is closed on every path: an IOException is logged and swallowed, and
                // any other throwable is rethrown after closing.
                outputStream.write(this.buildLogEntry(sequence).getBytes());
            } catch (IOException e) {
                Logger2.logVerbose(StringDecoder.decode(-285456411392053L));
                try {
                    outputStream.close();
                } catch (IOException closeError) {
                    Logger2.logVerbose(StringDecoder.decode(-284124971530293L));
                }
                return;
            } catch (Throwable t) {
                try {
                    outputStream.close();
                } catch (IOException closeError) {
                    Logger2.logVerbose(StringDecoder.decode(-283747014408245L));
                }
                throw t;
            }
            try {
                outputStream.close();
            } catch (IOException e) {
                Logger2.logVerbose(StringDecoder.decode(-283953172838453L));
            }


        }
    }


    public final synchronized void enqueueLog(int level) {
        // ensureMutable runs before each change to the builder's message. Only the queued path
        // refreshes the items with the configured ids; the file path writes them as they stand.
        this.logBuilder.ensureMutable();
        ConfigMessage9.clearItems((ConfigMessage9)this.logBuilder.message);
        ArrayList ids = BrowserUtils.getConfiguredIds();
        this.logBuilder.ensureMutable();
        ConfigMessage9.addAllItems((ConfigMessage9)this.logBuilder.message, ids);
        byte[] payload = ((ConfigMessage9)this.logBuilder.build()).toByteArray();
        Key2 task = new Key2(this.executors, payload);
        // eventCode and the logged number are both level - 1.
        int sequence = task.eventCode = level - 1;
        synchronized(task) {
            ((ExecutorService)this.executors.queue).execute(new TaskRunner3(task, 23));
        }

        String suffix = String.valueOf(Integer.toString(sequence, 10));
        Logger2.logVerbose(StringDecoder.decode(-283918813100085L).concat(suffix));
    }

}
