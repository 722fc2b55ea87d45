/*
 * Keeps a queue of back callbacks and a fallback task for back presses. onBackPressed walks the
 * queue newest first and then runs the fallback every time. On API 33 and later, the constructor
 * also builds a platform OnBackInvokedCallback through BackInvokedHelper.
 * updateCallbackRegistration removes that callback from backInvokedDispatcher when it is marked
 * registered.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Iterator;
import java.util.ListIterator;

public final class BackPressedDispatcher {
    public final RetryTask fallbackCallback;
    public final TaskQueue onBackPressedCallbacks;
    public OnBackInvokedCallback backInvokedCallback;
    /**
     * Not assigned in this class; while it is null, updateCallbackRegistration leaves registration
     * alone.
     */
    public android.window.OnBackInvokedDispatcher backInvokedDispatcher;
    /**
     * Tells updateCallbackRegistration whether there is a registration to undo; it is cleared
     * after unregistering.
     */
    public boolean registered;

    public BackPressedDispatcher(RetryTask retryTask) {
        this.fallbackCallback = retryTask;
        this.onBackPressedCallbacks = new TaskQueue();
        if (Build.VERSION.SDK_INT >= 33) {
            new ActionFunction(this, 0);
            this.backInvokedCallback = BackInvokedHelper.INSTANCE.createCallback(new ActionFunction(
                this,
                1
            ));
        }
    }

    public final void onBackPressed() {
        TaskQueue taskQueue = this.onBackPressedCallbacks;
        taskQueue.getClass();
        // Starting the iterator at size makes hasPrevious/previous visit entries from the most
        // recently added back to the first.
        ListIterator<BackCallbackEntry> listIterator = taskQueue.listIterator(taskQueue.size);
        while (listIterator.hasPrevious()) {
            BackCallbackEntry listItr = listIterator.previous();
            listItr.getClass();
        }
        this.fallbackCallback.run();
    }

    public final void updateCallbackRegistration() {
        TaskQueue taskQueue = this.onBackPressedCallbacks;
        if (taskQueue == null || !taskQueue.isEmpty()) {
            Iterator<BackCallbackEntry> it = taskQueue.iterator();
            while (it.hasNext()) {
                BackCallbackEntry entry = it.next();
                entry.getClass();
            }
        }
        OnBackInvokedDispatcher onBackInvokedDispatcher = this.backInvokedDispatcher;
        OnBackInvokedCallback onBackInvokedCallback = this.backInvokedCallback;
        if (onBackInvokedDispatcher != null && onBackInvokedCallback != null) {
            BackInvokedHelper helper = BackInvokedHelper.INSTANCE;
            if (this.registered) {
                helper.unregisterCallback(onBackInvokedDispatcher, onBackInvokedCallback);
                this.registered = false;
            }
        }
    }
}
