/*
 * Builds a ListenableWorker from a class name by reflection, calling its (Context,
 * WorkerParameters) constructor. Failures to load or construct the class are logged and yield null
 * instead of throwing; only a worker that reports isUsed makes it throw.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public abstract class WorkerInstantiator {
    public static final int INDEX;

    static {
        INDEX = 0;
        AdLogger.buildTag(StringDecoder.decode(-3054885683591221L));
    }

    public final ListenableWorker createWorker(Context context, String className, WorkerParameters workerParameters) {
        ListenableWorker listenableWorker = null;
        Class cls;
        try {
            // asSubclass makes a class that is not a ListenableWorker fail here, taking the same
            // logged null path as a missing class.
            cls = Class.forName(className).asSubclass(ListenableWorker.class);
        } catch (Throwable th) {
            Throwable[] thArr = {th};
            AdLogger logger = AdLogger.get();
            StringDecoder.decode(-3055633007900725L);
            logger.error(thArr);
            cls = null;
        }
        if (cls != null) {
            try {
                listenableWorker = (ListenableWorker) cls.getDeclaredConstructor(new Class[]{Context.class, WorkerParameters.class}).newInstance(new Object[]{context, workerParameters});
            } catch (Throwable th3) {
                Throwable[] thArr3 = {th3};
                AdLogger logger = AdLogger.get();
                StringDecoder.decode(-3055701727377461L);
                logger.error(thArr3);
            }
        }
        // An instance already marked used is rejected with IllegalStateException naming this
        // factory's class and the requested class name.
        if (listenableWorker != null && listenableWorker.isUsed()) {
            Object[] formatArgs = {getClass().getName(), className};
            throw new IllegalStateException(String.format(StringDecoder.decode(-3055800511625269L), formatArgs));
        }
        return listenableWorker;
    }
}
