/*
 * Immutable pair of an integer code and an Android Context, with no behavior of its own.
 */
package unnamed;

import android.content.Context;

public final class CodedContext {
    public final int code;
    public final Context context;

    public CodedContext(int i, Context context) {
        this.code = i;
        this.context = context;
    }
}
