/*
 * Declares one step that turns an InterceptorChain into an HttpResponse.
 */
package unnamed;

import java.io.IOException;

public interface Interceptor {
    HttpResponse intercept(InterceptorChain chain) throws IOException;
}
