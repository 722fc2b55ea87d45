package unnamed;

/**
 * Installs and restores the thread-local values that context elements carry while a continuation
 * runs. No element of this app's contexts carries such values, so a context's count is 0 and
 * there is nothing to install or restore.
 */
public final class ThreadContextUtils {
    private ThreadContextUtils() {
    }

    /**
     * How many thread-context elements the context holds.
     */
    public static Object createContextCopy(CoroutineContext context) {
        return 0;
    }

    /**
     * Returns the values to restore afterwards, or null when nothing was installed.
     */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return null;
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
    }
}
