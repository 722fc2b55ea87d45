/*
 * ThreadFactory that names each thread it makes with one of two fixed names, chosen in the
 * constructor: mode 1 selects one and any other mode the other. Both branches of newThread build
 * the same plain Thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int mode;
    public final String threadName;

    public NamedThreadFactory(int i) {
        this.mode = i;
        switch (i) {
            case 1:
                this.threadName = StringDecoder.decode(-699632992647221L);
                break;
            default:
                this.threadName = StringDecoder.decode(-642136265455669L);
                break;
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0:
                return new Thread(runnable, this.threadName);
            default:
                return new Thread(runnable, this.threadName);
        }
    }
}
