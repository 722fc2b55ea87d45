/*
 * Builds a map of request diagnostics at construction. It copies the bridge's parameters and adds
 * the upper-cased ad format. Then, each behind its own flag, it adds the load state, runtime and
 * device memory figures, and request-type details. params and values point to the same
 * ConcurrentHashMap, so a write through either name shows up in the other. addParam and
 * addBundleParams can add more entries after construction.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public final class RequestInfoBuilder {
    public final ConcurrentHashMap params;
    /** The params map under the name the latency tracker writes its timings to. */
    public final ConcurrentHashMap values;

    public final Listener sourceInfo;

    public final Bundle extras = new Bundle();

    public RequestInfoBuilder(Context context,
                              DiagnosticsReporter bridge,
                              Listener sourceInfo,
                              RequestConfig3 requestConfig,
                              String httpError,
                              String adFormat,
                              SignalCollector signalCollector) {
        this.sourceInfo = sourceInfo;
        // A copy, so later puts here do not reach bridge.params.
        params = new ConcurrentHashMap(bridge.params);
        values = params;

        // Locale.ROOT keeps the upper-casing the same on every device locale; for example, a
        // Turkish locale would turn 'i' into a dotted capital.
        adFormat = adFormat.toUpperCase(Locale.ROOT);
        params.put(StringDecoder.decode(-575297984395317L), adFormat);

        if ((Boolean) FlagRegistry.INSTANCE.reader.get(AppConfig.STATE_FLAG)) {
            String state;
            switch (signalCollector.loadState) {
                case 0:
                    // When the state flag is on, a loadState of 0 aborts construction with a
                    // NullPointerException.
                    throw new NullPointerException();
                case 1:
                    state = StringDecoder.decode(-574357386557493L);
                    break;
                case 2:
                    state = StringDecoder.decode(-574365976492085L);
                    break;
                default:
                    state = StringDecoder.decode(-575890689882165L);
                    break;
            }
            params.put(StringDecoder.decode(-575903574784053L), state);
        }

        if ((Boolean) FlagRegistry.INSTANCE.reader.get(AppConfig.MEMORY_FLAG)) {
            Runtime rt = Runtime.getRuntime();
            // These go through addParam, so an empty value is left out rather than stored.
            addParam(StringDecoder.decode(-575920754653237L), String.valueOf(rt.freeMemory()));
            addParam(StringDecoder.decode(-575942229489717L), String.valueOf(rt.maxMemory()));
            addParam(StringDecoder.decode(-575963704326197L), String.valueOf(rt.totalMemory()));
            addParam(StringDecoder.decode(-575985179162677L),
                    String.valueOf(AppGlobals.instance.memory.counter.get()));
            if ((Boolean) FlagRegistry.INSTANCE.reader.get(AppConfig.MEMORY_INFO_FLAG)) {
                ActivityManager.MemoryInfo minfo = JsonUtils.getMemoryInfo(context);
                // A null result leaves out all three device-memory entries.
                if (minfo != null) {
                    addParam(StringDecoder.decode(-576006653999157L), String.valueOf(minfo.availMem));
                    addParam(StringDecoder.decode(-576041013737525L), String.valueOf(minfo.totalMem));
                    addParam(StringDecoder.decode(-576079668443189L),
                            minfo.lowMemory
                                    ? StringDecoder.decode(-574348796622901L)
                                    : StringDecoder.decode(-576071078508597L));
                }
            }
        }

        // With the request flag off, construction ends here and no request-type entries are added.
        if (!(Boolean) FlagRegistry.INSTANCE.reader.get(AppConfig.REQUEST_FLAG)) {
            return;
        }

        // Type 1 adds its two entries and returns at once; types 2, 3, 4 and any other value add
        // their own entries and then fall through to the shared trailing entries below.
        switch (MiscUtils.classifyRequestType(requestConfig)) {
            case 1:
                // ConcurrentHashMap rejects null values, so httpError must be non-null for request
                // types 1 and 2.
                params.put(StringDecoder.decode(-574254307342389L), httpError);
                params.put(StringDecoder.decode(-574301551982645L), StringDecoder.decode(-574323026819125L));
                return;
            case 2:
                params.put(StringDecoder.decode(-575697416353845L), httpError);
                params.put(StringDecoder.decode(-575744660994101L), StringDecoder.decode(-575757545895989L));
                break;
            case 3:
                params.put(StringDecoder.decode(-575852035176501L), StringDecoder.decode(-575864920078389L));
                break;
            case 4:
                params.put(StringDecoder.decode(-575791905634357L), StringDecoder.decode(-575804790536245L));
                break;
            default:
                params.put(StringDecoder.decode(-576105438246965L), StringDecoder.decode(-576118323148853L));
                break;
        }
        params.put(StringDecoder.decode(-575598632106037L), StringDecoder.decode(-575620106942517L));
        String query = requestConfig.request.neighborUrls;
        addParam(StringDecoder.decode(-575641581778997L), query);
        String bundleString = MiscUtils.getBundleString(requestConfig.request);
        addParam(StringDecoder.decode(-575671646550069L),
                MiscUtils.normalizeLabel(bundleString));
    }

    /**
     * TextUtils.isEmpty is true for both null and an empty string, so this never passes
     * ConcurrentHashMap a null it would reject; a repeated key overwrites the earlier value.
     */
    public final void addParam(String key, String value) {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

    /**
     * A null bundle adds nothing. Each dimension is added only when the bundle reports its key.
     * The parameter hides the extras field of the same name.
     */
    public final void addBundleParams(Bundle extras) {
        if (extras != null) {
            if (extras.containsKey(StringDecoder.decode(-574464760739893L))) {
                // Integer.toString never returns an empty string, so this value always passes
                // addParam's value check.
                String width = Integer.toString(extras.getInt(StringDecoder.decode(-574481940609077L)));
                addParam(StringDecoder.decode(-573949364664373L), width);
            }

            if (extras.containsKey(StringDecoder.decode(-574013789173813L))) {
                String height = Integer.toString(extras.getInt(StringDecoder.decode(-574030969042997L)));
                addParam(StringDecoder.decode(-574048148912181L), height);
            }
        }
    }
}
