/*
 * Mutable holder for a framework safe-browsing response and a support-library boundary response,
 * both null until assigned.
 */
package unnamed;

import android.webkit.SafeBrowsingResponse;

import org.chromium.support_lib_boundary.SafeBrowsingResponseBoundaryInterface;

public final class SafeBrowsingResponseHolder {
    public SafeBrowsingResponse frameworkResponse = null;
    public SafeBrowsingResponseBoundaryInterface supportResponse = null;
}
