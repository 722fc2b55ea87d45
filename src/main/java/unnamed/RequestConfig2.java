/*
 * Mutable holder for one request's settings, with its own empty collections created for each
 * instance.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class RequestConfig2 {
    public String tag;
    /**
     * Fixed at 60000 ms, sixty seconds, for every instance.
     */
    public final int timeoutMs = 60000;
    public String title;
    public String token;
    public boolean enabled;
    /**
     * The collections are final references but mutable; callers fill them in place.
     */
    public final HashSet keys = new HashSet();
    public final Bundle extras = new Bundle();
    public final HashMap cache = new HashMap();
    public final HashSet ids = new HashSet();
    public final Bundle state = new Bundle();
    public final HashSet pending = new HashSet();
    public final ArrayList queue = new ArrayList();
    public int slot = -1;
    /** The ad network's id and the placement the request is for. */
    public String networkId;
    public String placementId;
}
