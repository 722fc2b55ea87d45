/*
 * Builds one component on each call to get, choosing what to build from the type fixed at
 * construction. Most branches return a new instance every time, so a caller that wants one shared
 * instance has to keep it. Several components are wired to the background executor read from
 * ExecutorHolder, and one reads a list setting from SharedDefaults at call time. Types 1 to 3
 * yield null and type 21 throws. Any type above 28 or below 0 falls to the default branch, which
 * also registers crypto support as a side effect.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public final class ComponentFactory5 implements Provider2 {
    public final int type;

    public ComponentFactory5(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return new ResultDispatcher2();
            // Types 1, 2 and 3 produce null, so a caller of these types gets no component.
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return new ServiceHolder3();
            case 5:
                return new TouchEventHolder();
            case 6:
                return new ServiceRegistry();
            case 7: {
                // The executor is read from ExecutorHolder at call time, so the component gets
                // whichever executor is set there at that moment.
                ManagedExecutorService executor = ExecutorHolder.backgroundExecutor;
                ParcelUtils.checkNotNullDefault(executor);
                return new ConfigMapLoader(executor);
            }
            case 8:
                return new TimingEntry(11, 12, 1007);
            case 9:
                return new TimingEntry(19, 20, 1008);
            case 10:
                return new TimingEntry(13, 14, 1004);
            case 11:
                return new TimingEntry(1001, 1002, 1003);
            case 12:
                return new TimingEntry(15, 16, 1005);
            case 13:
                return new TimingEntry(17, 18, 1006);
            case 14:
                return new TokenPair(StringDecoder.decode(-575237854853173L), Request.standard, Request.fallback);
            case 15:
                return new TokenPair(StringDecoder.decode(-575255034722357L), Request.extended, Request.fallback);
            case 16:
                return new CountingEventRecorder();
            case 17: {
                BrowserUtils browserUtils = AppGlobals.instance.browserUtils;
                // Each call returns a fresh random UUID text, so two type-17 components differ.
                String uuid = UUID.randomUUID().toString();
                ParcelUtils.checkNotNullDefault(uuid);
                return uuid;
            }
            case 18:
                return new ConfigEntry2();
            case 19: {
                ManagedExecutorService executor = ExecutorHolder.backgroundExecutor;
                ParcelUtils.checkNotNullDefault(executor);
                return new AdConfigCache(executor);
            }
            case 20:
                return new AdEventListenerProxy();
            case 21:
                // A ListenerRegistry is an interface; its implementations need a web view, which
                // this provider does not have.
                throw new IllegalStateException("ComponentFactory5 type 21");
            case 22: {
                Executor2 executor = ExecutorHolder.backgroundExecutor;
                ParcelUtils.checkNotNullDefault(executor);
                // Types 22, 24, 25 and 26 differ only in the RequestFactory's second argument: 0,
                // 1, 2 and 4.
                return new RequestFactory(executor, 0);
            }
            case 23: {
                // An empty config string yields this empty, growable ArrayList; otherwise
                // Arrays.asList gives a fixed-size list that rejects add and remove.
                List list = new ArrayList<>();
                ConfigFlag flag = AppConfig.listFlag;
                SharedDefaults defaults = SharedDefaults.INSTANCE;
                if (!((String) defaults.options.getValue(flag)).isEmpty()) {
                    // String.split drops trailing empty parts, so a trailing separator adds no
                    // empty entry.
                    list = Arrays.asList(((String) defaults.options.getValue(flag)).split(StringDecoder.decode(-681701504186421L)));
                }
                ParcelUtils.checkNotNullDefault(list);
                return list;
            }
            case 24: {
                Executor2 executor = ExecutorHolder.backgroundExecutor;
                ParcelUtils.checkNotNullDefault(executor);
                return new RequestFactory(executor, 1);
            }
            case 25: {
                Executor2 executor = ExecutorHolder.backgroundExecutor;
                ParcelUtils.checkNotNullDefault(executor);
                return new RequestFactory(executor, 2);
            }
            case 26: {
                Executor2 executor = ExecutorHolder.backgroundExecutor;
                ParcelUtils.checkNotNullDefault(executor);
                return new RequestFactory(executor, 4);
            }
            case 27:
                return new FlagSnapshot();
            case 28:
                return new FlagCache();
            default: {
                ScheduleInfo scheduleInfo = new ScheduleInfo();
                try {
                    // A failed registration is logged and reported but not rethrown; the
                    // ScheduleInfo created before it is still returned.
                    CryptoRegistry.register();
                } catch (GeneralSecurityException e) {
                    Logger2.logMessage(StringDecoder.decode(-994314993793077L).concat(e.toString()));
                    String string = StringDecoder.decode(-994430957910069L);
                    AppGlobals.instance.errorReporter.reportException(string, e);
                }
                return scheduleInfo;
            }
        }
    }
}
