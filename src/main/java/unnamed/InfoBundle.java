package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.ArrayList;

/**
 * What a request is built from: the app, its package, the request and its configuration.
 */
public final class InfoBundle {
    public final TaskFactory3 taskFactory;
    public final AdRequest2 request;
    public final ApplicationInfo applicationInfo;
    public final String packageName;
    public final ArrayList entries;
    public final PackageInfo packageInfo;
    public final LazyProvider2 configProvider;
    public final PrefsStore prefs;
    public final String text;
    public final Object clockValue;
    public final RequestConfig3 requestConfig;
    public final ErrorNotifier errorNotifier;

    public InfoBundle(TaskFactory3 taskFactory, AdRequest2 request, ApplicationInfo applicationInfo, String packageName,
            ArrayList entries, PackageInfo packageInfo, LazyProvider2 configProvider, PrefsStore prefs, String text,
            Object clockValue, RequestConfig3 requestConfig, ErrorNotifier errorNotifier) {
        this.taskFactory = taskFactory;
        this.request = request;
        this.applicationInfo = applicationInfo;
        this.packageName = packageName;
        this.entries = entries;
        this.packageInfo = packageInfo;
        this.configProvider = configProvider;
        this.prefs = prefs;
        this.text = text;
        this.clockValue = clockValue;
        this.requestConfig = requestConfig;
        this.errorNotifier = errorNotifier;
    }
}
