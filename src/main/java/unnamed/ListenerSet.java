/*
 * Holds a set of listeners and delivers events to them in order. On a looper-bound set, queueEvent
 * puts a task with a snapshot of the current listeners on flushingEvents. flushEvents moves those
 * tasks to queuedEvents and runs them, first posting message 1 at the front of the handler's queue
 * when none is waiting. add and release share lock, so listeners added after release are dropped,
 * and release sends a final result through callback to any holder still pending. The other
 * constructors build sets without a handler, which skip the thread check.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet {
	public final Clock handler;
	public final ResultCallback callback;
	public final HandlerFactory clock;

	public final Object lock;
	public final CopyOnWriteArraySet listeners;
	public final ArrayDeque queuedEvents;
	public final ArrayDeque flushingEvents;
	/**
	 * When true, flushEvents, queueEvent and release assert that they run on the handler's looper
	 * thread; add does not.
	 */
	public final boolean throwsOnWrongThread;
	public boolean released;
	/** The background executor of the shared registry; null for every other set. */
	public java.util.concurrent.Executor instance;

	/**
	 * The shared registry: no looper and no listeners, only instance, a pool of four background
	 * threads that runs the tasks handed to it.
	 */
	public ListenerSet() {
		this.clock = null;
		this.handler = null;
		this.callback = null;
		this.lock = new Object();
		this.listeners = new CopyOnWriteArraySet();
		this.queuedEvents = new ArrayDeque();
		this.flushingEvents = new ArrayDeque();
		this.throwsOnWrongThread = false;
		this.instance = java.util.concurrent.Executors.newFixedThreadPool(4);
	}

	public ListenerSet(Looper looper, HandlerFactory clock, ResultCallback callback) {
		this(
			new CopyOnWriteArraySet(),
			looper,
			clock,
			callback,
			true);
	}

	public ListenerSet(
		CopyOnWriteArraySet listeners,
		Looper looper,
		HandlerFactory clock,
		ResultCallback callback,
		boolean throwsOnWrongThread) {
		this.clock = clock;
		this.listeners = listeners;
		this.callback = callback;
		this.lock = new Object();
		this.queuedEvents = new ArrayDeque();
		this.flushingEvents = new ArrayDeque();
		// The handler's message callback is a ListenerSetCallback bound to this set.
		this.handler = clock.createHandler(looper, new ListenerSetCallback(this, 0));
		this.throwsOnWrongThread = throwsOnWrongThread;
	}

	/**
	 * The listeners of an ad component: every entry its builder collected, of every kind, in one
	 * set. It has no looper, so it queues no events.
	 */
	public ListenerSet(ListenerSetBuilder builder) {
		this.clock = null;
		this.handler = null;
		this.callback = null;
		this.lock = new Object();
		this.listeners = new CopyOnWriteArraySet();
		for (java.util.Set kind : new java.util.Set[] {builder.loadListeners, builder.stateListeners, builder.openListeners, builder.impressionListeners, builder.clickListeners, builder.closeListeners, builder.adListeners, builder.rewardListeners}) {
			this.listeners.addAll(kind);
		}
		this.queuedEvents = new ArrayDeque();
		this.flushingEvents = new ArrayDeque();
		this.throwsOnWrongThread = false;
	}

	public final void add(Object listener) {
		synchronized (this.lock) {
			if (this.released) {
				return;
			} else {
				// Each listener is wrapped in a ListenerHolder, whose released and pending flags
				// release reads.
				this.listeners.add(new ListenerHolder(listener));
			}
		}
	}

	public final void flushEvents() {
		assertThread();
		ArrayDeque flushingEvents = this.flushingEvents;
		if (!flushingEvents.isEmpty()) {
			Clock handler = this.handler;
			// Message 1 is posted at the front only when none is already waiting, so repeated
			// flushes do not stack messages.
			if (!handler.handler.hasMessages(
				1)) {
				// The pooled PendingMessage carries the message only during the send and is
				// recycled right after.
				PendingMessage pooled = Clock.obtain();
				Handler aHandler = handler.handler;
				Message message =
					aHandler.obtainMessage(1);
				pooled.message = message;
				aHandler.sendMessageAtFrontOfQueue(message);
				pooled.message = null;
				Clock.recycle(pooled);
			}
			ArrayDeque arrayDeque = this.queuedEvents;
			boolean isEmpty = arrayDeque.isEmpty();
			arrayDeque.addAll(flushingEvents);
			flushingEvents.clear();
			// Only the outermost flush drains the queue, so nested flushes keep ordering
			if (isEmpty) {
				while (!arrayDeque.isEmpty()) {
					((Runnable) arrayDeque.peekFirst()).run();
					arrayDeque.removeFirst();
				}
			}
		}
	}

	public final void queueEvent(int eventType, ValueCallback2 event) {
		assertThread();
		// The listeners are copied now, so listeners added or removed after queueing do not change
		// who receives this event.
		CopyOnWriteArraySet copyOnWriteArraySet = new CopyOnWriteArraySet(this.listeners);
		DispatchTask2 task = new DispatchTask2(eventType, 3, copyOnWriteArraySet, event);
		// The task waits in flushingEvents until flushEvents is called.
		this.flushingEvents.add(task);
	}

	public final void release() {
		assertThread();
		synchronized (this.lock) {
			// Once released is set under lock, later add calls do nothing.
			this.released = true;
		}
		Iterator it = this.listeners.iterator();
		while (it.hasNext()) {
			ListenerHolder holder = (ListenerHolder) it.next();
			ResultCallback resultCallback = this.callback;
			holder.released = true;
			// A holder with a pending result gets it once through callback, built from its flags,
			// before the set is emptied.
			if (holder.pending) {
				holder.pending = false;
				resultCallback.onResult(holder.listener, holder.flags.build());
			}
		}
		this.listeners.clear();
	}

	public final void assertThread() {
		// Sets built without a looper return here, which also keeps their null handler from being
		// read.
		if (!this.throwsOnWrongThread) {
			return;
		}
		boolean onLooperThread;
		Thread currentThread = Thread.currentThread();
		Handler messageHandler = this.handler.handler;
		Looper looper = messageHandler.getLooper();
		if (currentThread != looper.getThread()) {
			onLooperThread = false;
		} else {
			onLooperThread = true;
		}
		ParcelUtils.checkStateTrue(onLooperThread);
	}
}
