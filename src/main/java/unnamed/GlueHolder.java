package unnamed;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/**
 * The installed WebView library's support factory, looked up once; null when that WebView has none.
 */
public final class GlueHolder {
    public static final ResponseHolder ADAPTER = load();

    private static ResponseHolder load() {
        try {
            ClassLoader loader = WebView.getWebViewClassLoader();
            Class util = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader);
            InvocationHandler handler = (InvocationHandler) util.getDeclaredMethod("createWebViewProviderFactory").invoke(null);
            Object factory = Proxy.newProxyInstance(GlueHolder.class.getClassLoader(),
                    new Class[] {WebViewProviderFactoryBoundaryInterface.class}, handler);
            return new ResponseHolder(factory, -1);
        } catch (Throwable e) {
            return null;
        }
    }
}
