package unnamed;

import android.os.SystemClock;

import java.lang.reflect.Method;

/**
 * A unit of work run once on an executor; run calls execute. Three forms:
 * made for a ClientCore, a failure in execute goes to the core's handleError;
 * made with a name format, the running thread carries that name while execute runs;
 * made for a reflected method, method is looked up by class and method name before execute
 * copies its result into builder, and a failure is dropped.
 */
public abstract class BaseTask implements Runnable {
    public final ClientCore core;
    public final boolean reportErrors;
    public final String name;
    public final Object registry;
    public final String className;
    public final String methodName;
    public final MessageBuilder5 builder;
    public final int index;
    public final int kind;
    public Method method;
    /** When the task was made: the event time the ClientCore tasks send. */
    public final long timestamp;
    /** The same moment on the elapsed-realtime clock, which the activity callbacks send. */
    public final long elapsedTimestamp;

    public BaseTask(ClientCore core, boolean reportErrors) {
        this(core, reportErrors, null, null, null, null, null, 0, 0);
    }

    public BaseTask(String format, Object... args) {
        this(null, false, String.format(format, args), null, null, null, null, 0, 0);
    }

    public BaseTask(Object registry, String className, String methodName, MessageBuilder5 builder, int index, int kind) {
        this(null, false, null, registry, className, methodName, builder, index, kind);
    }

    private BaseTask(ClientCore core, boolean reportErrors, String name, Object registry, String className,
            String methodName, MessageBuilder5 builder, int index, int kind) {
        this.core = core;
        this.reportErrors = reportErrors;
        this.name = name;
        this.registry = registry;
        this.className = className;
        this.methodName = methodName;
        this.builder = builder;
        this.index = index;
        this.kind = kind;
        this.timestamp = System.currentTimeMillis();
        this.elapsedTimestamp = SystemClock.elapsedRealtime();
    }

    public abstract void execute() throws Exception;

    /** Called after execute failed, so a task can settle what waits on it. */
    public void onFailure() {
    }

    @Override
    public void run() {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        if (name != null) {
            thread.setName(name);
        }
        try {
            if (className != null && method == null) {
                method = findMethod();
                if (method == null) {
                    return;
                }
            }
            execute();
        } catch (Exception e) {
            if (core != null) {
                core.handleError(e, false, reportErrors);
            }
            onFailure();
        } finally {
            if (name != null) {
                thread.setName(oldName);
            }
        }
    }

    private Method findMethod() throws ClassNotFoundException {
        for (Method candidate : Class.forName(className).getDeclaredMethods()) {
            if (candidate.getName().equals(methodName)) {
                candidate.setAccessible(true);
                return candidate;
            }
        }
        return null;
    }
}
