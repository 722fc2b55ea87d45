/*
 * Creates threads whose naming depends on the kind chosen at construction. Kinds 0 and 1 number
 * their threads from an atomic counter starting at 1, so threads created at the same time still
 * get distinct indexes. Kind 2 wraps the default executor factory and gives every thread the same
 * decoded name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final int kind;
    // A thread counter for kinds 0 and 1, a delegate factory for kind 2.
    public final Object source;

    public NamedThreadFactory2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                source = new AtomicInteger(1);
                return;
            case 2:
                source = Executors.defaultThreadFactory();
                return;
            default:
                source = new AtomicInteger(1);
                return;
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0: {
                // getAndIncrement returns the old value, so the first thread gets index 1, the
                // next 2, and so on.
                int index = ((AtomicInteger) source).getAndIncrement();
                return new Thread(runnable, StringHelpers.appendIntAndBuild(-394320947443765L, new StringBuilder(), index));
            }
            case 1: {
                int index = ((AtomicInteger) source).getAndIncrement();
                return new Thread(runnable, StringHelpers.appendIntAndBuild(-1054753773582389L, new StringBuilder(), index));
            }
            default:
                // The delegate builds the thread with its usual settings, and only the name is
                // replaced afterwards.
                Thread thread = ((ThreadFactory) source).newThread(runnable);
                thread.setName(StringDecoder.decode(-2366355181402165L));
                return thread;

        }
    }
}
