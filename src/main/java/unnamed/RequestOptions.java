package unnamed;

import android.os.Bundle;

/**
 * Extra options the SDK environment adds to every ad request.
 */
public final class RequestOptions {
    public final Bundle extras = new Bundle();
}
