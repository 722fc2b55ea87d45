/*
 * An AsyncTask whose result is cast to String and handed to deliverResult when the task finishes.
 * The base deliverResult ignores the string; when a listener is set, it clears the listener's
 * reference and calls executeNext.
 */
package unnamed;

import android.os.AsyncTask;

public abstract class StringCallbackTask extends AsyncTask {

    public final AdHolder2 callback;
    public SignalsManager listener;

    public StringCallbackTask(AdHolder2 callback) {
        this.callback = callback;
    }

    public void deliverResult(String result) {
        if (listener != null) {
            listener.reference = null;
            listener.executeNext();
        }
    }
    @Override
    public void onPostExecute(Object argument) {
        deliverResult((String) argument);
    }
}
