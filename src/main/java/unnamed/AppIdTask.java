/*
 * Adds two string fields to the shared protobuf builder: first a fixed label, then a value from a
 * reflectively invoked method, Base64-encoded. The invoked result is cached per package name in
 * the static CACHE, so tasks for the same package reuse it instead of invoking again. The second
 * write is made while holding the builder's lock.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class AppIdTask extends BaseTask {
    public static final ValueHolder3 CACHE;
    public final Context context;

    static {
        CACHE = new ValueHolder3(10);
    }

    public AppIdTask(final MethodRegistry methodRegistry, final MessageBuilder5 messageBuilder5, final int n, final Context context) {
        super(methodRegistry, StringDecoder.decode(-538309726042165L), StringDecoder.decode(-536939631474741L), messageBuilder5, n, 29);
        this.context = context;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        final BaseConfig config = this.builder;
        final String decode = StringDecoder.decode(-536583149189173L);
        config.ensureMutable();
        final ProtoFieldWriter protoFieldWriter = (ProtoFieldWriter)config.message;
        ProtoFieldWriter.writeString(protoFieldWriter, decode);
        final String packageName = this.context.getPackageName();
        // The reference for a package name is shared by every task, so whichever task fills it
        // first supplies the value for all of them.
        final AtomicReference orCreateRef = AppIdTask.CACHE.getOrCreateRef(packageName);
        // Double-checked locking: the outer read avoids the lock once a value is cached, and the
        // inner re-check stops a thread that waited on the lock from invoking the method a second
        // time.
        if (orCreateRef.get() == null) {
            synchronized (orCreateRef) {
                if (orCreateRef.get() == null) {
                    // The receiver is null, so the reflected method is called as a static method
                    // with the Context as its only argument.
                    orCreateRef.set((String)this.method.invoke(null, this.context));
                }
            }
        }
        final String value = (String)orCreateRef.get();
        synchronized (this.builder) {
            final BaseConfig config2 = this.builder;
            // Flags 11 are URL_SAFE (8), NO_WRAP (2) and NO_PADDING (1) combined, so the output
            // has no line breaks or trailing '=' and uses '-' and '_' in place of '+' and '/'.
            final String encodeToString = Base64.encodeToString(value.getBytes(), 11);
            config2.ensureMutable();
            final ProtoFieldWriter protoFieldWriter2 = (ProtoFieldWriter)config2.message;
            ProtoFieldWriter.writeString(protoFieldWriter2, encodeToString);
        }
    }
}
