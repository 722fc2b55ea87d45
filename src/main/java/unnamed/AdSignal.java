package unnamed;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

/**
 * An ad request built from a Builder's settings. request, spec and data name the same RequestSpec
 * for the different loaders that read it.
 */
public class AdSignal extends AdRequest {
    public final RequestSpec request;
    public final RequestSpec spec;
    public final RequestSpec data;

    public AdSignal(AdRequest.Builder builder) {
        RequestConfig2 config = builder.a;
        this.request = new RequestSpec(config.tag, config.state, config.title, config.queue,
                new ArrayList(config.keys), config.token, config.extras, config.ids, config.pending,
                config.enabled, config.slot, config.cache.size(), config.timeoutMs);
        this.spec = this.request;
        this.data = this.request;
    }
}
