/*
 * Obtains an InvocationHandler from the WebView provider's code by reflection. The class loader
 * comes from ClassLoaders.current on API 28 and later, and on older releases from the object that
 * a hidden static WebView method returns. The named class is then looked up in that loader without
 * running its static initializer, and one of its static no-argument methods is invoked to produce
 * the handler.
 */
package unnamed;

import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class WebViewHandlerFactory {
    public static final int FLAGS;

    static {
        FLAGS = 0;
        StringDecoder.decode(-3025027070949429L);
        StringDecoder.decode(-3025813049964597L);
    }

    public static InvocationHandler loadHandler() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String className = StringDecoder.decode(-3025168804870197L);
        ClassLoader classLoader;
        if (Build.VERSION.SDK_INT >= 28) {
            classLoader = ClassLoaders.current();
        } else {
            // Older releases expose the provider only through a hidden static WebView method.
            try {
                Method declaredMethod = WebView.class.getDeclaredMethod(StringDecoder.decode(-3024979826309173L), null);
                declaredMethod.setAccessible(true);
                // The hidden method is static, so it is invoked with a null receiver and no
                // arguments, and only the class loader of its result is kept.
                classLoader = declaredMethod.invoke(null, null).getClass().getClassLoader();
            } catch (NoSuchMethodException e) {
                // Reflection failures on this older path are rethrown unchecked, while failures in
                // the final lookup below surface as the checked exceptions the method declares.
                throw new RuntimeException(e);
            } catch (InvocationTargetException e2) {
                throw new RuntimeException(e2);
            } catch (IllegalAccessException e3) {
                throw new RuntimeException(e3);
            }
        }
        // Passing false to forName defers the class's initialization until its static method is
        // invoked; the null receiver and null argument list mark a static call with no arguments.
        return (InvocationHandler) Class.forName(className, false, classLoader).getDeclaredMethod(StringDecoder.decode(-3024855272257589L), null).invoke(null, null);
    }
}
