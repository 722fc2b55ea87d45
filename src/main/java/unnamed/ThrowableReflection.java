/*
 * Looks up once, at class load, a public Throwable method with a given name whose only parameter
 * is a Throwable. The method is kept in suppressionMethod, which stays null when no method
 * matches.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableReflection {
    public static final Method suppressionMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        ParcelUtils.checkNotNullWithSuffix(methods, StringDecoder.decode(-5020236948437045L));
        Method found = null;
        int length = methods.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            Method method = methods[i];
            if (ParcelUtils.equalsNullable(method.getName(), StringDecoder.decode(-5020309962881077L))) {
                Class[] parameterTypes = method.getParameterTypes();
                ParcelUtils.checkNotNullWithSuffix(parameterTypes, StringDecoder.decode(-5020370092423221L));
                StringDecoder.decode(-4736266595727413L);
                // A method with any other number of parameters compares as null against
                // Throwable.class and is skipped; the first match ends the search.
                if (ParcelUtils.equalsNullable(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    found = method;
                    break;
                }
            }
            i++;
        }
        suppressionMethod = found;
        for (Method candidate : methods) {
            if (ParcelUtils.equalsNullable(candidate.getName(), StringDecoder.decode(-5019897646020661L))) {
                break;
            }
        }
    }
}
