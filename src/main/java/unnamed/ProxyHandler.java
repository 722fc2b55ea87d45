/*
 * Dynamic-proxy handler that answers a small set of methods, matched by name, return type or
 * argument count, from a list of supported names and records the one chosen. Calls that fit none
 * of the cases are forwarded to the same method on this handler object. The selection and a closed
 * flag stay in public fields for the caller to read after the proxy has been used.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class ProxyHandler implements InvocationHandler {
    public boolean closed;
    public final ArrayList values;
    public String selectedName;

    public ProxyHandler(ArrayList values) {
        this.values = values;
    }

    @Override
    public final Object invoke(Object proxy, Method m, Object[] args) throws IllegalAccessException, InvocationTargetException {
        String methodName = m.getName();
        Class returnType = m.getReturnType();
        // Null args, as passed for a no-argument call, become an empty array so the length checks
        // below work.
        if (args == null) {
            args = SocketUtil.EMPTY_ARGS;
        }
        if (methodName.equals(StringDecoder.decode(-4469171169523765L)) && boolean.class == returnType) {
            return Boolean.TRUE;
        }
        if (methodName.equals(StringDecoder.decode(-4469209824229429L)) && Void.TYPE == returnType) {
            this.closed = true;
            return null;
        }
        if (methodName.equals(StringDecoder.decode(-4485204282439733L)) && args.length == 0) {
            return this.values;
        }
        // A one-argument String call picks the first offered element that is also in values;
        // offered [c, b] with values [a, b] selects b.
        if ((methodName.equals(StringDecoder.decode(-4485247232112693L)) || methodName.equals(StringDecoder.decode(-4485311656622133L))) && String.class == returnType && args.length == 1) {
            final Object obj = args[0];
            if (obj instanceof List) {
                final List list = (List) obj;
                for (int size = list.size(), i = 0; i < size; ++i) {
                    if (values.contains(list.get(i))) {
                        this.selectedName = (String) list.get(i);
                        return this.selectedName;
                    }
                }
                // With no match the first supported value is used, so an empty values list throws
                // IndexOutOfBoundsException here.
                this.selectedName = (String) values.get(0);
                return this.selectedName;
            }
        }
        // These one-argument calls store their argument as the selection and return null.
        if ((methodName.equals(StringDecoder.decode(-4485341721393205L)) || methodName.equals(StringDecoder.decode(-4485414735837237L))) && args.length == 1) {
            this.selectedName = (String) args[0];
            return null;
        }
        // Any other call, including a selection call whose argument is not a List, ends here.
        return m.invoke((Object) this, args);
    }
}
