/*
 * Static bridges to android.webkit for message ports, web messages, error details, visual state
 * callbacks and offscreen pre-raster settings. Most methods forward a single call. The two
 * converters translate between CompatWebMessage and the framework WebMessage, carrying the data
 * string and wrapping or unwrapping each port through AdHolder2. Listener arguments are wrapped in
 * VisualStateCallback or WebMessageHandler before they reach the framework.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;
import android.webkit.WebResourceError;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public abstract class WebMessageCompat {
    public static void closePort(WebMessagePort webMessagePort) {
        webMessagePort.close();
    }

    public static WebMessage convertToWebMessage(CompatWebMessage webMessageCompat) {
        String str;
        WebMessagePort[] webMessagePortArr;
        String data = webMessageCompat.getData();
        AdHolder2[] compatPorts = webMessageCompat.ports;
        // A null ports array passes through as null ports in the WebMessage; otherwise the result
        // has one framework port per compat port, in the same order.
        if (compatPorts == null) {
            str = data;
            webMessagePortArr = null;
        } else {
            WebMessagePort[] webMessagePortArr2 = new WebMessagePort[compatPorts.length];
            for (int i = 0; i < compatPorts.length; i++) {
                AdHolder2 adHolder2 = compatPorts[i];
                // A holder without a framework port gets one converted from its boundary port's
                // invocation handler; the result is cached in the holder, so later conversions
                // reuse it.
                if ((WebMessagePort) adHolder2.port == null) {
                    // Static reads only; the values are not used.
                    int level = SupportLibInfo.level;
                    ConverterHolder converterHolder = ConverterRegistry.instance;
                    InvocationHandler invocationHandler = Proxy.getInvocationHandler((WebMessagePortBoundaryInterface) adHolder2.boundaryPort);
                    adHolder2.port = (WebMessagePort) ((WebkitToCompatConverterBoundaryInterface) converterHolder.converter)
                            .convertWebMessagePort(invocationHandler);
                }
                webMessagePortArr2[i] = (WebMessagePort) adHolder2.port;
            }
            str = data;
            webMessagePortArr = webMessagePortArr2;
        }
        return new WebMessage(str, webMessagePortArr);
    }

    public static WebMessagePort[] createWebMessageChannel(WebView webView) {
        return webView.createWebMessageChannel();
    }

    public static CompatWebMessage convertFromWebMessage(WebMessage message) {
        AdHolder2[] compatPorts;
        String data = message.getData();
        WebMessagePort[] ports = message.getPorts();
        if (ports == null) {
            compatPorts = null;
        } else {
            // Each framework port is wrapped in a fresh AdHolder2, so converting the same
            // WebMessage twice gives distinct holders around the same ports.
            AdHolder2[] adHolder2Arr = new AdHolder2[ports.length];
            for (int i = 0; i < ports.length; i++) {
                // Static read only; the value is not used.
                Object defaultRef = AdHolder2.DEFAULT;
                WebMessagePort port = ports[i];
                AdHolder2 adHolder2 = new AdHolder2(11, false);
                adHolder2.port = port;
                adHolder2Arr[i] = adHolder2;
            }
            compatPorts = adHolder2Arr;
        }
        return new CompatWebMessage(data, compatPorts);
    }

    public static CharSequence getErrorDescription(WebResourceError webResourceError) {
        return webResourceError.getDescription();
    }

    public static int getErrorCode(WebResourceError webResourceError) {
        return webResourceError.getErrorCode();
    }

    public static boolean getOffscreenPreRaster(WebSettings webSettings) {
        return webSettings.getOffscreenPreRaster();
    }

    public static void postMessage(WebMessagePort webMessagePort, WebMessage webMessage) {
        webMessagePort.postMessage(webMessage);
    }

    public static void postVisualStateCallback(WebView webView, long requestId, VisualStateListener callback) {
        // The listener is wrapped in a new VisualStateCallback on each call; requestId goes to the
        // framework unchanged.
        webView.postVisualStateCallback(requestId, new VisualStateCallback(callback));
    }

    public static void postWebMessage(WebView webView, WebMessage message, Uri targetOrigin) {
        webView.postWebMessage(message, targetOrigin);
    }

    public static void setOffscreenPreRaster(WebSettings webSettings, boolean enabled) {
        webSettings.setOffscreenPreRaster(enabled);
    }

    public static void setWebMessageCallback(WebMessagePort webMessagePort, WebMessageListener callback) {
        // This form passes 0 to WebMessageHandler; the form below passes 1, together with the
        // Handler the framework uses to deliver messages.
        webMessagePort.setWebMessageCallback(new WebMessageHandler(0, callback));
    }

    public static void setWebMessageCallbackWithHandler(WebMessagePort webMessagePort, WebMessageListener callback, Handler handler) {
        webMessagePort.setWebMessageCallback(new WebMessageHandler(1, callback), handler);
    }
}
