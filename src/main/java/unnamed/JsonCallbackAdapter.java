/*
 * Completes a SettableFuture from a JSON callback. Success stores the output of the ResponseParser
 * held in parser.first. A JSONException or a failure sets an exception, with the failure's
 * ProcessingException carrying the error text when it is non-null. An IllegalStateException from
 * the future is ignored, and every path ends by starting the session.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonCallbackAdapter implements JsonResultCallback {
    public final ActionFunction2 parser;
    public final ConnectionHandler session;
    public final SettableFuture emitter;

    public JsonCallbackAdapter(ActionFunction2 parser, ConnectionHandler session, SettableFuture emitter) {
        super();
        this.parser = parser;
        this.session = session;
        this.emitter = emitter;
    }

    @Override
    public final void onFailure(String error) {
        try {
            if (error == null) {
                this.emitter.setException(new ProcessingException());
            }
            else {
                this.emitter.setException(new ProcessingException(error));
            }
        }
        catch (IllegalStateException e) {
        }
        finally {
            this.session.start();
        }
    }

    @Override
    public final void onSuccess(JSONObject result) {
        try {
            this.emitter.set(((ResponseParser) this.parser.first).parse(result));
        }
        catch (IllegalStateException e) {
        }
        catch (JSONException e) {
            this.emitter.setException(e);
        }
        finally {
            this.session.start();
        }
    }
}
