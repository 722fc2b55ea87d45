/*
 * Handles result maps delivered through ResultCallback5, with behaviour chosen by a kind code and
 * a target whose type depends on that code. Kind 0 starts a topics fetch on a ResponseHolder when
 * a config flag is on. Kind 1 turns a boolean string into a state change on a TaskAdapter. Other
 * kinds treat the target as a CookieManager for the configured domain, and the no-argument
 * constructor sets kind 2 with a target from AudioUtil.create.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.HashMap;
import java.util.List;

public final class CookieEventHandler implements ResultCallback5 {
    /**
     * Values other than 0 and 1 select the cookie branch, which casts target to CookieManager.
     */
    public final int kind;
    public final Object target;

    public CookieEventHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public CookieEventHandler() {
        this.kind = 2;
        this.target = AudioUtil.create();
    }

    @Override
    public final void onResult(HashMap data) {
        switch (this.kind) {
            case 0: {
                ConfigFlag flag = AppConfig.fetchFlag;
                if ((Boolean) SharedDefaults.INSTANCE.options.get(flag)) {
                    // Throwable results of the wrapped fetch are routed to a ResultConverter that
                    // runs on the default executor.
                    StringDecoder.addCallback(Wrapper3.wrap(((ResponseHolder) this.target).fetchTopics(true)), Throwable.class, new ResultConverter(1), ExecutorHolder.defaultExecutor);
                }
                break;
            }
            case 1: {
                String value = (String) data.get(StringDecoder.decode(-802089437493301L));
                // An absent or empty value leaves state unchanged. "true" in any letter case gives
                // setState(1, 2), and any other text gives setState(2, 1), so "yes" counts as
                // false.
                if (!TextUtils.isEmpty(value)) {
                    try {
                        TaskAdapter adapter = (TaskAdapter) this.target;
                        if (Boolean.parseBoolean(value)) {
                            adapter.setState(1, 2);
                        } else {
                            adapter.setState(2, 1);
                        }
                    } catch (Exception e) {
                        String message = StringDecoder.decode(-801616991090741L);
                        throw new IllegalStateException(message, e);
                    }
                }
                break;
            }
            default: {
                CookieManager cookieManager = (CookieManager) this.target;
                if (cookieManager != null) {
                    // When this key is present, every existing cookie for the domain is rewritten;
                    // otherwise a single cookie value from another key is set.
                    if ((String) data.get(StringDecoder.decode(-802407265073205L)) != null) {
                        ConfigFlag domainFlag = AppConfig.domainFlag;
                        String domain = (String) SharedDefaults.INSTANCE.options.get(domainFlag);
                        String cookie = cookieManager.getCookie(domain);
                        if (cookie != null) {
                            List parts = SettingsHolder2.create(new UnicodeCharEscaper(';')).split(cookie);
                            // Sets each cookie's first '='-separated part followed by the configured suffix.
                            for (int i = 0; i < parts.size(); i++) {
                                String part = (String) parts.get(i);
                                SettingsHolder2 splitter = SettingsHolder2.create(new UnicodeCharEscaper('='));
                                SplitIterator iterator = (SplitIterator) ((SplitterStrategy) splitter.delegate).split(splitter, part);
                                // An empty split result throws IndexOutOfBoundsException for index
                                // 0. This stops the loop with the remaining parts unset and
                                // propagates out of onResult.
                                if (!iterator.hasNext()) {
                                    StringBuilder builder = new StringBuilder();
                                    StringHelpers.appendInt(-802433034876981L, builder, 0);
                                    String message = StringHelpers.appendAndBuild(-802183926773813L, builder);
                                    throw new IndexOutOfBoundsException(message);
                                }
                                String name = (String) iterator.next();
                                ConfigFlag suffixFlag = AppConfig.suffixFlag;
                                String suffix = (String) SharedDefaults.INSTANCE.options.get(suffixFlag);
                                // Example: a part "sid=42" sets "sid" followed by the suffix.
                                // String.valueOf turns a null suffix into the text "null".
                                cookieManager.setCookie(domain, String.valueOf(name).concat(String.valueOf(suffix)));
                            }
                        }
                    } else {
                        String value = (String) data.get(StringDecoder.decode(-802192516708405L));
                        if (!TextUtils.isEmpty(value)) {
                            ConfigFlag domainFlag = AppConfig.domainFlag;
                            cookieManager.setCookie((String) SharedDefaults.INSTANCE.options.get(domainFlag), value);
                        }
                    }
                }
                break;
            }
        }

    }
}
