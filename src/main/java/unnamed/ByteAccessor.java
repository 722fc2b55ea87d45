/*
 * Holds one shared object in lock and uses it according to its kind. getDigest creates a static
 * message digest lazily while synchronized on lock. getHolder builds a result future from a
 * RetryTask. addListener and notifyListeners keep a map of executors and pass a callback out to
 * every registered key. Every other method throws UnsupportedOperationException.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The type of lock depends on the constructor: RetryTask, DefaultState, plain Object,
 * WeakReference or HashMap. Methods cast it and throw if it is the wrong kind. The memory and
 * player methods have no implementation here; a listener set supports none of them.
 */
public class ByteAccessor {
    /**
     * Static, so one digest is shared by all instances. It stays null until a getDigest call
     * succeeds in creating it.
     */
    public static MessageDigest digest;
    public Object lock;

    public ByteAccessor(int kind) {
        // Kind 4 gives the RetryTask that getHolder needs, and kind 7 gives a DefaultState. Any
        // other kind gives a plain Object, which only getDigest can use, as a monitor.
        switch (kind) {
            case 4:
                lock = new RetryTask(this, 15);
                return;
            case 7:
                lock = new DefaultState();
                return;
            default:
                lock = new Object();
                return;
        }
    }

    public ByteAccessor(Object lock) {
        this.lock = lock;
    }

    public ByteAccessor(View view) {
        this.lock = new WeakReference<>(view);
    }

    /**
     * Installs an empty HashMap and then registers each ExecutorSupplier's key and executor. A
     * later supplier with the same key replaces the earlier executor. The nested synchronized
     * blocks lock the same object, so they re-enter without blocking.
     */
    public ByteAccessor(Set set) {
        this.lock = new HashMap<>();
        synchronized (this) {
            for (ExecutorSupplier supplier : (Set<ExecutorSupplier>) set) {
                synchronized (this) {
                    addListener(supplier.key, supplier.executor);
                }
            }
        }
    }

    public void applyTo(EventHandler eventHandler) {
        throw new UnsupportedOperationException();
    }

    public String describe() {
        throw new UnsupportedOperationException();
    }

    public byte getByte(long address) {
        throw new UnsupportedOperationException();
    }

    public MessageDigest getDigest() {
        MessageDigest md;
        synchronized (lock) {
            md = ByteAccessor.digest;
            if (md == null) {
                // If both attempts throw NoSuchAlgorithmException, digest stays null and null is
                // returned. The next call then tries again.
                for (int i = 0; i < 2; i++) {
                    try {
                        ByteAccessor.digest = MessageDigest.getInstance(StringDecoder.decode(-289863047837749L));
                    } catch (NoSuchAlgorithmException e) {
                    }
                }
                return ByteAccessor.digest;
            }
        }
        return md;
    }

    public void begin() {
        throw new UnsupportedOperationException();
    }

    public void update(int index, long value) {
        throw new UnsupportedOperationException();
    }

    public double getDouble(long offset, Object target) {
        throw new UnsupportedOperationException();
    }

    public ResultFuture getHolder() {
        // The cast works only when lock is a RetryTask, which comes from kind 4 or from passing
        // one to the Object constructor. Any other lock throws ClassCastException.
        return FutureFactory.INSTANCE.create((RetryTask) lock);
    }

    public void execute() {
        throw new UnsupportedOperationException();
    }

    public float getFloat(long offset, Object target) {
        throw new UnsupportedOperationException();
    }

    public int count() {
        throw new UnsupportedOperationException();
    }

    public void copyMemory(long address, byte[] target, long targetOffset, long length) {
        throw new UnsupportedOperationException();
    }

    public void putBoolean(Object target, long offset, boolean value) {
        throw new UnsupportedOperationException();
    }

    public void putByte(Object target, long offset, byte value) {
        throw new UnsupportedOperationException();
    }

    public void putDouble(Object target, long offset, double value) {
        throw new UnsupportedOperationException();
    }

    public void putFloat(Object target, long offset, float value) {
        throw new UnsupportedOperationException();
    }

    public boolean getBoolean(long offset, Object target) {
        throw new UnsupportedOperationException();
    }

    public StateHolder getState() {
        throw new UnsupportedOperationException();
    }

    /**
     * Requires lock to be a HashMap, as set up by the Set constructor or by passing a HashMap in.
     * Synchronizes on this instance, not on lock.
     */
    public synchronized void addListener(Object key, Executor executor) {
        ((HashMap) lock).put(key, executor);
    }

    public synchronized void notifyListeners(ValueCallback3 value) {
        // Each executor receives its own TaskRunnable2 that carries the value and that entry's
        // key. Dispatch order follows HashMap iteration, which is unspecified.
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) lock).entrySet()) {
            Object key = entry.getKey();
            ((Executor) entry.getValue()).execute(new TaskRunnable2(8, value, key));
        }
    }

    public void finish() {
        throw new UnsupportedOperationException();
    }

    public void seekTo(int index, long position) {
        throw new UnsupportedOperationException();
    }

    public void syncState() {
        throw new UnsupportedOperationException();
    }

    public int getCurrentItemIndex() {
        throw new UnsupportedOperationException();
    }

    public PlayerInfo getPlayerInfo() {
        throw new UnsupportedOperationException();
    }

    public void refreshState() {
        throw new UnsupportedOperationException();
    }

    /**
     * Leaves lock null, so getDigest would throw NullPointerException when it synchronizes on
     * null.
     */
    public ByteAccessor() {
    }
}
