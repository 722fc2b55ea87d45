package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Base of the ad listeners, told apart by kind: every callback does nothing until a subclass
 * overrides it. Also holds the small helpers the ad code shares: logging the failure of a future,
 * turning values into futures and dispatchers into scopes, and building plain views.
 */
public abstract class AdEventListener2 {
    /** Component-graph bindings nothing reads; each fails naming itself when asked. */
    public static final Provider2 listenerFactory = () -> {
        throw new IllegalStateException("AdEventListener2.listenerFactory has no binding");
    };
    public static final Provider2 helperFactory = () -> {
        throw new IllegalStateException("AdEventListener2.helperFactory has no binding");
    };

    public final int kind;

    public AdEventListener2() {
        this(0);
    }

    public AdEventListener2(int kind) {
        this.kind = kind;
    }

    /** The object a forwarding subclass passes its calls on to; none for the plain listeners. */
    public Object getDelegate() {
        return null;
    }

    public void onAdClicked() {
    }

    public void notifyAdClicked() {
        onAdClicked();
    }

    public void onAdClosed() {
    }

    public void onClose() {
        onAdClosed();
    }

    public void onAdFailedToLoad(JsonErrorResponse error) {
    }

    public void onAdImpression() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onCustomClick(JsonErrorResponse error) {
    }

    /** Adds the configured value of flag (a config flag or a string key) to list when it is not empty. */
    public static void addFlagValue(List list, Object flag) {
        Object value = flag instanceof Key2 ? ((Key2) flag).getValue() : SharedDefaults.INSTANCE.options.read((ConfigFlag) flag);
        if (value instanceof String && !((String) value).isEmpty()) {
            list.add(value);
        }
    }

    /** Logs, under tag, a failure of future once it completes. */
    public static void attach(ListenableFuture future, String tag) {
        future.addListener(() -> {
            try {
                StringDecoder.getUninterruptibly(future);
            } catch (Throwable t) {
                Logger2.logVerboseMarker();
            }
        }, ExecutorHolder.inlineExecutor);
    }

    public static void report(ListenableFuture future, String tag) {
        attach(future, tag);
    }

    public static void notifyFuture(Object future, String tag) {
        attach((ListenableFuture) future, tag);
    }

    /** Declares JSONException for the payload-building blocks that call it. */
    public static void sendEvent(Object future, String tag) throws org.json.JSONException {
        if (future instanceof ListenableFuture) {
            attach((ListenableFuture) future, tag);
        }
    }

    public static void monitor(Object future, String tag) {
        attach((ListenableFuture) future, tag);
    }

    /** Marks holder as started and records the failure of future on it. */
    public static void attachSignal(ListenableFuture future, SignalHolder holder) {
        holder.markStarted();
        future.addListener(() -> {
            try {
                StringDecoder.getUninterruptibly(future);
            } catch (Throwable t) {
                holder.setError(t.getCause() != null ? t.getCause() : t);
            }
        }, ExecutorHolder.inlineExecutor);
    }

    /** As attachSignal; filled tells whether a successful result also marks the request filled. */
    public static void attachListener(ListenableFuture future, RequestBatch stage, SignalHolder holder, boolean filled) {
        future.addListener(() -> {
            try {
                StringDecoder.getUninterruptibly(future);
                if (filled) {
                    holder.setFlagged(true);
                }
            } catch (Throwable t) {
                holder.setError(t.getCause() != null ? t.getCause() : t);
            }
        }, ExecutorHolder.inlineExecutor);
    }

    /**
     * value itself when it is a future already; for a task, a future that takes the task's
     * outcome when it completes; else a future completed with value.
     */
    public static ListenableFuture toFuture(Object value) {
        if (value instanceof CompletableTask) {
            CompletableTask task = (CompletableTask) value;
            SettableFuture future = new SettableFuture();
            task.listeners.enqueue(done -> {
                if (done.isSuccessful()) {
                    future.set(done.getResult());
                } else if (task.isCancelled) {
                    future.cancel(false);
                } else {
                    future.setException(done.getException());
                }
            });
            task.notifyIfComplete();
            return future;
        }
        return value instanceof ListenableFuture ? (ListenableFuture) value : StringDecoder.immediateFuture(value);
    }

    /** A scope whose coroutines run in context. */
    public static CoroutineScope scope(CoroutineContext context) {
        return () -> context;
    }

    public static CoroutineScope toDispatcher(CoroutineContext dispatcher) {
        return scope(dispatcher);
    }

    /**
     * Runs the suspending block in a scope of the caller's context and returns its result, which is
     * the suspend marker when the block suspended.
     */
    public static Object runScope(CoroutineFunction block, Continuation continuation) {
        return block.invoke(scope(continuation.getContext()), continuation);
    }

    /** A channel of the given capacity; the flags argument (the defaults mask) is not read. */
    public static Channel createChannel(int capacity, int flags, OverflowPolicy policy) {
        return new BufferedChannel(capacity, policy);
    }

    /** Quoted-style text of bytes: printable ASCII as is, every other byte as octal escape. */
    public static String encodeBytes(ByteSequence bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            int b = bytes.byteAt(i) & 0xff;
            if (b >= 32 && b < 127 && b != '"' && b != '\'' && b != '\\') {
                builder.append((char) b);
            } else {
                builder.append('\\').append((char) ('0' + (b >> 6))).append((char) ('0' + ((b >> 3) & 7))).append((char) ('0' + (b & 7)));
            }
        }
        return builder.toString();
    }

    public static void applyMatchParent(View view, int width, int height) {
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
    }

    public static TextView createTextView(Context context, String text, int style, int color, float size, String tag) {
        TextView view = new TextView(context);
        view.setTextAppearance(style);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(size);
        view.setTag(tag);
        return view;
    }
}
