/*
 * Holds a web resource error as the framework object or the boundary interface.
 */
package unnamed;

import android.webkit.WebResourceError;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;

public final class ErrorHolder extends ResourceErrorBase {
  public WebResourceError frameworkError;

  public WebResourceErrorBoundaryInterface boundaryError;
}
