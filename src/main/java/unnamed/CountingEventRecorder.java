/*
 * Stores the last status reported for each key in a Bundle under the instance lock: 1 for failure,
 * 2 for success and 3 for progress. A later status for the same key overwrites the earlier one.
 * Warning, start and cancel record nothing, and onProgress ignores its second string.
 */
package unnamed;

import android.os.Bundle;

public final class CountingEventRecorder implements Callback7 {
    public final Bundle counters;
    
    public CountingEventRecorder() {
        this.counters = new Bundle();
    }
    
    @Override
    public final synchronized void onFailure(final String key) {
        this.counters.putInt(key, 1);
    }
    
    @Override
    public final synchronized void onSuccess(final String key) {
        this.counters.putInt(key, 2);
    }

    @Override
    public final void onWarning(final String key) {

    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onCancel() {

    }

    @Override
    public final synchronized void onProgress(final String key, final String s2) {
        this.counters.putInt(key, 3);
    }
}
