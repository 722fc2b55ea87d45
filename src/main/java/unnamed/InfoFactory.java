/*
 * A Provider2 with three modes, fixed by the constructor and stored in kind. Kind 0 reads a task
 * factory, request, application info, package name, registry entries, package info, string, clock
 * value, request config and error notifier from its suppliers. It packs them, with a lazily
 * wrapped config supplier, into an InfoBundle. Kind 1 gets eleven objects from lazy providers and
 * builds a ProxyListener, while kind 2 holds only a version info provider and get throws. Fields
 * carry different things in each mode, so the constructor that ran decides which casts in get are
 * valid.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.ArrayList;

public final class InfoFactory implements Provider2 {
    /**
     * Field names do not describe their contents in every mode. contextSupplier, for instance,
     * holds a task factory provider in kind 0 but a click handler provider in kind 1.
     */
    public final Provider2 appInfoSupplier;
    public final Provider2 clockSupplier;
    public final LazyProvider2 configSupplier;
    public final LazyProvider2 contextSupplier;
    public final Provider2 flagSupplier;
    public final int kind;
    public final Provider2 managerSupplier;
    public final LazyProvider2 packageInfoSupplier;
    public final Provider2 packageSupplier;
    public final LazyProvider2 resultSupplier;
    public final Provider2 settingsSupplier;
    public final LazyProvider2 stringSupplier;

    /**
     * Kind 1 constructor: every argument is a LazyProvider2, which the default branch of get casts
     * back before calling get.
     */
    public InfoFactory(LazyProvider2 adClickHandlerProvider, LazyProvider2 eventSetProvider, LazyProvider2 singleShotNotifierProvider, LazyProvider2 deferredActionSetProvider, LazyProvider2 primaryActionSetProvider, LazyProvider2 delayedSignalSchedulerProvider, LazyProvider2 metadataDelegateProvider, LazyProvider2 metricsNotifierProvider, LazyProvider2 eventForwarderProvider, LazyProvider2 listenerForwarderProvider, LazyProvider2 setWrapperProvider) {
        this.kind = 1;
        this.contextSupplier = adClickHandlerProvider;
        this.packageInfoSupplier = eventSetProvider;
        this.configSupplier = singleShotNotifierProvider;
        this.stringSupplier = deferredActionSetProvider;
        this.resultSupplier = primaryActionSetProvider;
        this.settingsSupplier = delayedSignalSchedulerProvider;
        this.packageSupplier = metadataDelegateProvider;
        this.managerSupplier = metricsNotifierProvider;
        this.appInfoSupplier = eventForwarderProvider;
        this.clockSupplier = listenerForwarderProvider;
        this.flagSupplier = setWrapperProvider;
    }

    /**
     * Kind 0 constructor: several Provider2 fields receive concrete types such as RequestSupplier,
     * ClockSource and ContextSource. buildInfo casts them back to those types, so swapping
     * arguments breaks it at runtime.
     */
    public InfoFactory(LazyProvider2 taskFactoryProvider, RequestSupplier requestSupplier, DependencyProvider dependencyProvider, ManagerProvider managerProvider, LazyProvider2 packageInfoProvider, LazyProvider2 configProvider, ProviderFactory3 providerFactory3, LazyProvider2 textProvider, ClockSource clockSource, ContextSource contextSource, LazyProvider2 errorNotifierProvider) {
        this.kind = 0;
        this.contextSupplier = taskFactoryProvider;
        this.settingsSupplier = requestSupplier;
        this.packageSupplier = dependencyProvider;
        this.managerSupplier = managerProvider;
        this.packageInfoSupplier = packageInfoProvider;
        this.configSupplier = configProvider;
        this.appInfoSupplier = providerFactory3;
        this.stringSupplier = textProvider;
        this.clockSupplier = clockSource;
        this.flagSupplier = contextSource;
        this.resultSupplier = errorNotifierProvider;
    }

    /**
     * Sets kind 2: a binding over the version info provider alone, read at index. No caller shows
     * what it builds, so get fails naming it.
     */
    public InfoFactory(RequestInfoProvider versionInfoProvider, int index) {
        this.kind = 2;
        this.settingsSupplier = versionInfoProvider;
        this.appInfoSupplier = null;
        this.clockSupplier = null;
        this.configSupplier = null;
        this.contextSupplier = null;
        this.flagSupplier = null;
        this.managerSupplier = null;
        this.packageInfoSupplier = null;
        this.packageSupplier = null;
        this.resultSupplier = null;
        this.stringSupplier = null;
    }

    /**
     * Reads each supplier once, in argument order, and passes the results to InfoBundle. The
     * package name must be non-null and is checked before the bundle is built. The config supplier
     * is not read here: it is wrapped in a KeyedProvider with key 2 inside a LazyProvider2,
     * leaving its use to the bundle.
     */
    public InfoBundle buildInfo() {
        TaskFactory3 taskFactory = (TaskFactory3) this.contextSupplier.get();
        AdRequest2 buildRequest = ((RequestSupplier) this.settingsSupplier).buildRequest();
        ApplicationInfo provideApplicationInfo = ((DependencyProvider) this.packageSupplier).provideApplicationInfo();
        String packageName = ((ManagerProvider) this.managerSupplier).contextProvider.getContext().getPackageName();
        ParcelUtils.checkNotNullDefault(packageName);
        ConfigFlag configFlag = AppConfig.infoFlag;
        ArrayList allEntries = SharedDefaults.INSTANCE.registry.getAllEntries();
        PackageInfo packageInfo = (PackageInfo) this.packageInfoSupplier.get();
        return new InfoBundle(taskFactory, buildRequest, provideApplicationInfo, packageName, allEntries, packageInfo, LazyProvider2.wrap(new KeyedProvider(this.configSupplier, 2)), ((ProviderFactory3) this.appInfoSupplier).resolveDelegate(), (String) this.stringSupplier.get(), ((ClockSource) this.clockSupplier).currentValue(), ((ContextSource) this.flagSupplier).getRequestConfig(), (ErrorNotifier) this.resultSupplier.get());
    }

    @Override
    public final Object get() {
        // Kind 1 reaches the default branch; only kind 0 builds an InfoBundle, and kind 2 always
        // fails.
        switch (this.kind) {
            case 0:
                return buildInfo();
            case 2:
                throw new IllegalStateException("InfoFactory kind 2 has no binding");
            default:
                AdClickHandler adClickHandler = (AdClickHandler) this.contextSupplier.get();
                EventSet eventSet = (EventSet) this.packageInfoSupplier.get();
                SingleShotNotifier singleShotNotifier = (SingleShotNotifier) this.configSupplier.get();
                DeferredActionSet deferredActionSet = (DeferredActionSet) this.stringSupplier.get();
                PrimaryActionSet primaryActionSet = (PrimaryActionSet) this.resultSupplier.get();
                // These casts to LazyProvider2 hold only because the kind 1 constructor stores
                // LazyProvider2 arguments in these Provider2 fields.
                DelayedSignalScheduler delayedSignalScheduler = (DelayedSignalScheduler) ((LazyProvider2) this.settingsSupplier).get();
                MetadataDelegate metadataDelegate = (MetadataDelegate) ((LazyProvider2) this.packageSupplier).get();
                EventQueue lifecycleListener = (EventQueue) ((LazyProvider2) this.managerSupplier).get();
                EventForwarder eventForwarder = (EventForwarder) ((LazyProvider2) this.appInfoSupplier).get();
                ListenerForwarder listenerForwarder = (ListenerForwarder) ((LazyProvider2) this.clockSupplier).get();
                SetWrapper setWrapper = (SetWrapper) ((LazyProvider2) this.flagSupplier).get();
                return new ProxyListener(adClickHandler, eventSet, singleShotNotifier, deferredActionSet, primaryActionSet, delayedSignalScheduler, metadataDelegate, lifecycleListener, eventForwarder, listenerForwarder, setWrapper);
        }
    }
}
