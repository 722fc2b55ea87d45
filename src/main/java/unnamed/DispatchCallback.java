/*
 * Dispatchable that posts a task to its owner's dispatcher when the request parameters match the
 * owner, instead of doing the work on the calling thread. The mode only picks the TaskRunnable
 * variant: 4 for mode 0 and 5 for any other mode.
 */
package unnamed;

import java.util.Map;

public final class DispatchCallback implements Dispatchable {
    public final int mode;
    public final RequestMatcher owner;

    public DispatchCallback(RequestMatcher matcher, int mode) {
        this.mode = mode;
        this.owner = matcher;
    }

    @Override
    public final void handle(Object item, Map params) {
        RequestMatcher matcher;
        switch (this.mode) {
            case 0:
                matcher = this.owner;
                if (RequestMatcher.matches(matcher, params)) {
                    matcher.dispatcher.execute(new TaskRunnable(this, 4));
                }
                break;
            default:
                matcher = this.owner;
                if (RequestMatcher.matches(matcher, params)) {
                    matcher.dispatcher.execute(new TaskRunnable(this, 5));
                }
                break;
        }
    }

}
