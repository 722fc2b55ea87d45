/*
 * Packs several unrelated transforms into one function object, with kind choosing the branch that
 * apply runs. Each branch casts both the input and the stored argument to the types it expects, so
 * a mismatch between kind and argument shows up as a ClassCastException at apply time, not at
 * construction. The branches add a query parameter to a Uri, copy JSON flag values into
 * SharedPreferences, configure a web view, parse signals, build an ad request bundler from size
 * and display data, report exceptions with a fallback result, or store a component in a holder.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ResultTransform implements ObjectFunction {
    public final int kind;
    /**
     * Its type depends on kind, and each branch casts it for itself.
     */
    public final Object argument;

    public ResultTransform(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object input) {
        Object argument = this.argument;
        switch (this.kind) {
            case 0: {
                String value = (String) input;
                Uri uri = (Uri) argument;
                // A null or empty value returns the Uri unchanged.
                if (!TextUtils.isEmpty(value)) {
                    uri = UriHelper.appendQueryParameter(uri, StringDecoder.decode(-244009976985653L), value);
                }

                return uri;
            }
            case 1: {
                JSONObject json = (JSONObject) input;
                ListenerHolder holder = (ListenerHolder) argument;
                holder.getClass();
                ConfigFlag firstFlag = FlagKeys.flag;
                SharedDefaults defaults = SharedDefaults.INSTANCE;
                RequestHelper helper = defaults.buffer;
                Context context = (Context) holder.context;
                // When no preferences are available, nothing is written and null is still
                // returned.
                SharedPreferences preferences = RequestHelper.getPreferences(context);
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    int defaultCode = Codes.INIT_TRIGGER;

                    for (ConfigFlag flag : (ArrayList<ConfigFlag>) defaults.registry.flags) {
                        // Only flags with scope 1 are copied. Types 0 to 3 pick the matching typed
                        // put and any other type is stored as a string. The unboxing casts throw
                        // if readFromJson returns null or another boxed type.
                        if (flag.scope == 1) {
                            Object value = flag.readFromJson(json);
                            switch (flag.id) {
                                case 0:
                                    boolean booleanValue = (Boolean) value;
                                    editor.putBoolean(flag.key, booleanValue);
                                    break;
                                case 1:
                                    int intValue = (Integer) value;
                                    editor.putInt(flag.key, intValue);
                                    break;
                                case 2:
                                    long longValue = (Long) value;
                                    editor.putLong(flag.key, longValue);
                                    break;
                                case 3:
                                    float floatValue = (Float) value;
                                    editor.putFloat(flag.key, floatValue);
                                    break;
                                default:
                                    String stringValue = (String) value;
                                    editor.putString(flag.key, stringValue);
                            }
                        }
                    }

                    // The raw JSON is also stored under a fixed key; a null JSON logs an error
                    // instead.
                    if (json != null) {
                        editor.putString(StringDecoder.decode(-1800888377145397L), json.toString());
                    } else {
                        Logger2.logError(StringDecoder.decode(-1800969981524021L));
                    }

                    helper = SharedDefaults.INSTANCE.buffer;
                    // commit writes synchronously before the time is stamped into the secondary
                    // preferences, which use the asynchronous apply.
                    editor.commit();
                    SharedPreferences secondary = (SharedPreferences) holder.secondary;
                    if (secondary != null) {
                        SharedPreferences.Editor secondaryEditor = secondary.edit();
                        AppGlobals.instance.clock.getClass();
                        // The time is read from System.currentTimeMillis, not from the clock
                        // object checked just above.
                        long currentTimeMillis = System.currentTimeMillis();
                        secondaryEditor.putLong(StringDecoder.decode(-420636212066357L), currentTimeMillis).apply();
                    }
                }

                return null;
            }
            case 2: {
                AdWebViewInterface webView = (AdWebViewInterface) input;
                EventSender sender = (EventSender) argument;
                // The JavaScript interface is registered before the web view's size configuration
                // runs.
                webView.addJavascriptInterface(StringDecoder.decode(-589402656995381L), sender.counter);
                AdSize configurator = webView.getAdSize();
                EventReporter reporter = new EventReporter(sender.context, null);
                ListenerForwarder2 forwarder = sender.forwarder;
                // The same forwarder fills all four listener slots.
                configurator.configure(null, forwarder, forwarder, forwarder, forwarder, false, null, reporter, null, null,
                        sender.repo, sender.tracker, sender.source, null, null, null, null, null, null);
                return webView;
            }
            case 3: {
                AdResponse response = (AdResponse) argument;
                // Parsing works on the response's context, and the same response object is
                // returned.
                ResponseHolder.parseSignals(response.context, (JSONObject) input);
                return response;
            }
            case 4:
                return ((ResultSource) argument).produce();
            case 5: {
                RequestBundler bundler = (RequestBundler) input;
                SwitchTask task = (SwitchTask) argument;
                RequestConfig3 config = (RequestConfig3) task.settings;
                AdConfigParcel adConfig = config.adSize;
                AdConfigParcel[] sizes = adConfig.validSizes;
                boolean fluid;
                String sizeString;
                // Given sizes fluid, 320x50 and 300x250, sizeString becomes the 320x50 string and
                // fluid becomes true. The loop stops at index 1, once both kinds have been seen.
                if (sizes != null) {
                    boolean foundFixed = false;
                    boolean foundFluid = false;
                    fluid = false;
                    sizeString = null;

                    // Take the first fixed size and note whether any fluid size is present.
                    for (int index = 0; index < sizes.length; index++) {
                        AdConfigParcel size = sizes[index];
                        boolean isFluid = size.fluid;
                        if (!isFluid && !foundFixed) {
                            sizeString = size.sizeString;
                            foundFixed = true;
                        }

                        if (isFluid) {
                            if (!foundFluid) {
                                foundFluid = true;
                                fluid = true;
                            }
                        }

                        if (foundFixed && foundFluid) {
                            break;
                        }
                    }
                } else {
                    // Without a list of valid sizes, the single configured size and its fluid flag
                    // are used.
                    sizeString = adConfig.sizeString;
                    fluid = adConfig.fluid;
                }

                Resources resources = ((Context) task.context).getResources();
                DisplayMetrics displayMetrics;
                String summary;
                int heightPixels;
                int widthPixels;
                float density;
                // Without display metrics the dimensions are zero and the summary is null. A
                // density of 0 also blocks the pixel-to-unit conversions below.
                if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null) {
                    density = displayMetrics.density;
                    widthPixels = displayMetrics.widthPixels;
                    heightPixels = displayMetrics.heightPixels;
                    summary = ((AdContext4) task.state).getCache().getSummary();
                } else {
                    widthPixels = 0;
                    heightPixels = 0;
                    summary = null;
                    density = 0.0F;
                }

                StringBuilder builder = new StringBuilder();
                AdConfigParcel[] allSizes = adConfig.validSizes;
                if (allSizes != null) {
                    boolean hasFluid = false;

                    // Fixed sizes are joined with a fixed separator. Fluid sizes only set
                    // hasFluid.
                    for (int index = 0; index < allSizes.length; index++) {
                        AdConfigParcel size = allSizes[index];
                        if (size.fluid) {
                            hasFluid = true;
                        } else {
                            if (builder.length() != 0) {
                                builder.append(StringDecoder.decode(-670581833857077L));
                            }

                            int width = size.width;
                            // A width of -1 is converted from pixels, so 720 px at density 2.0
                            // gives 360. If density is 0, the width stays -1.
                            if (width == -1) {
                                if (density != 0.0F) {
                                    width = (int) (size.widthPx / density);
                                } else {
                                    width = -1;
                                }
                            }

                            StringHelpers.appendIntThenText(builder, width, -670590423791669L);
                            int height = -2;
                            int declaredHeight = size.height;
                            // A height of -2 is converted in the same way, or stays -2 when
                            // density is 0.
                            if (declaredHeight == -2) {
                                if (density != 0.0F) {
                                    height = (int) (size.heightPx / density);
                                }
                            } else {
                                height = declaredHeight;
                            }

                            builder.append(height);
                        }
                    }

                    // The separator is inserted at the front first and the fluid marker after it,
                    // so the marker ends up before the separator. The separator is added only when
                    // fixed sizes exist.
                    if (hasFluid) {
                        if (builder.length() != 0) {
                            builder.insert(0, StringDecoder.decode(-670599013726261L));
                        }

                        builder.insert(0, StringDecoder.decode(-670607603660853L));
                    }
                }

                String sizes2 = builder.toString();
                return new AdRequestBundler(adConfig, sizeString, fluid, sizes2, density, widthPixels, heightPixels, summary,
                        config.slot);
            }
            case 6: {
                // Reports the exception and returns a fallback SignalResult with -1 and 0, while
                // kind 7 uses 2 and kind 8 returns null.
                AdContext4 context = ((AdIdSignalCollector) argument).config;
                Exception exception = (Exception) input;
                context.reportException(StringDecoder.decode(-685545499916341L), exception);
                return new SignalResult(null, -1, 0);
            }
            case 7: {
                Exception exception = (Exception) input;
                TaskSupplier supplier = (TaskSupplier) argument;
                supplier.getClass();
                String message = StringDecoder.decode(-1019556516591669L);
                ((AdContext4) supplier.first).reportException(message, exception);
                return new SignalResult(null, -1, 2);
            }
            case 8: {
                Exception exception = (Exception) input;
                FlagTaskSource source = (FlagTaskSource) argument;
                source.getClass();
                String message = StringDecoder.decode(-1019204329273397L);
                ((AdContext4) source.context).reportException(message, exception);
                return null;
            }
            // Taken for every kind above 8. The component is stored in the holder and the holder
            // is returned.
            default: {
                BaseComponent component = (BaseComponent) input;
                ComponentHolder holder = (ComponentHolder) argument;
                holder.component = component;
                return holder;
            }
        }
    }
}
