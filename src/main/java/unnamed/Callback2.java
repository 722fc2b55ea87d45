/*
 * Completion callbacks for an asynchronous Call: one receives the HttpResponse, the other the
 * IOException that ended the call.
 */
package unnamed;

import java.io.IOException;

public interface Callback2 {
    void onResponse(final Call call, final HttpResponse response);

    void onFailure(final Call call, final IOException ex);
}
