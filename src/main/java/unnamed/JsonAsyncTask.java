package unnamed;

import android.os.AsyncTask;

/**
 * A background step of the web ad sessions' signal queue. Delivery frees the queue to run its
 * next step, when the task was queued.
 */
public abstract class JsonAsyncTask extends AsyncTask {
    public final RequestBuilder4 builder;
    public SignalsManager listener;

    public JsonAsyncTask(RequestBuilder4 builder) {
        this.builder = builder;
    }

    public void deliverResult(String result) {
        if (this.listener != null) {
            this.listener.reference = null;
            this.listener.executeNext();
        }
    }

    @Override
    public void onPostExecute(Object result) {
        deliverResult((String) result);
    }
}
