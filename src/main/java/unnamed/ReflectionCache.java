/*
 * Classifies listener classes and caches one kind per class: kind 2 means a list of constructors
 * is stored in memberCache, kind 1 means none is. getKind first looks for a companion class, named
 * by toGeneratedName, whose constructor takes the class, then checks for methods annotated with
 * ValueBinding, then merges the constructor lists of listener superclasses and interfaces. Each
 * result is memoized in the two static maps, so later calls for the same class return at once.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class ReflectionCache {
    /**
     * Class to kind, 1 or 2; every getKind call that does not throw stores its result here before
     * returning.
     */
    public static final HashMap kindCache = new HashMap();
    /**
     * Class to list of constructors; written only for classes of kind 2.
     */
    public static final HashMap memberCache = new HashMap();

    /**
     * Instantiates the constructor with the listener; reflection failures, including an exception
     * thrown by the constructor itself, are rethrown wrapped in RuntimeException.
     */
    public static void checkConstructor(Constructor<?> constructor, StateChangeListener stateChangeListener) {
        try {
            Sb.h(constructor.newInstance(stateChangeListener), StringDecoder.decode(-3303495570552885L));
            throw new ClassCastException();
        } catch (IllegalAccessException | InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException invocationTargetException) {
            throw new RuntimeException(invocationTargetException);
        }
    }

    public static int getKind(Class<?> clazz) {
        HashMap a = kindCache;
        Integer cached = (Integer) a.get(clazz);
        if (cached != null) {
            return cached;
        }
        String canonicalName = clazz.getCanonicalName();
        // Anonymous and local classes have no canonical name and become kind 1 without any lookup.
        if (canonicalName == null) {
            a.put(clazz, 1);
            return 1;
        }
        Constructor<?> constructor;
        try {
            Package pkg = clazz.getPackage();
            String className = clazz.getCanonicalName();
            String packageName;
            if (pkg != null) {
                packageName = pkg.getName();
            } else {
                packageName = StringDecoder.decode(-3303714613884981L);
            }
            Sb.h(packageName, StringDecoder.decode(-3303718908852277L));
            // The package prefix and its dot are cut off, so a.b.Outer.Inner in package a.b
            // becomes Outer.Inner before toGeneratedName maps it.
            if (packageName.length() != 0) {
                Sb.h(className, StringDecoder.decode(-3302121181018165L));
                className = className.substring(packageName.length() + 1);
                Sb.h(className, StringDecoder.decode(-3302142655854645L));
            }
            Sb.h(className, StringDecoder.decode(-3302348814284853L));
            className = ReflectionCache.toGeneratedName(className);
            int i = packageName.length() != 0 ? 1 : 0;
            String fullName = className;
            if (i != 0) {
                fullName = packageName + "." + className;
            }
            // A missing companion class is not an error (constructor becomes null), but a
            // companion without a constructor taking clazz is rethrown as RuntimeException.
            Class<?> generatedClass = Class.forName(fullName);
            StringDecoder.decode(-3302018101803061L);
            constructor = generatedClass.getDeclaredConstructor(clazz);
            // setAccessible lets a non-public companion constructor be called later.
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }
        } catch (final ClassNotFoundException e) {
            constructor = null;
        } catch (final NoSuchMethodException cause) {
            throw new RuntimeException(cause);
        }
        HashMap b = memberCache;
        if (constructor != null) {
            b.put(clazz, AudioUtil.listOf(constructor));
            a.put(clazz, 2);
            return 2;
        }
        // A cached annotation result is reused; this method writes only the negative result
        // itself, and a hit is handed to MethodCache.register with all declared methods.
        Boolean annotationPresentAsync = (Boolean) MethodCache.instance.annotationCache.get(clazz);
        int isAnnotationPresent;
        if (annotationPresentAsync != null) {
            isAnnotationPresent = (annotationPresentAsync) ? 1 : 0;
        } else {
            Method[] methods;
            try {
                // getDeclaredMethods throws NoClassDefFoundError when a signature refers to a
                // class that cannot be loaded; it is rethrown as IllegalArgumentException.
                methods = clazz.getDeclaredMethods();
            } catch (NoClassDefFoundError e) {
                String msg = StringDecoder.decode(-3290911316375605L);
                throw new IllegalArgumentException(msg, e);
            }
            isAnnotationPresent = 0;
            int len = methods.length;
            // The scan stops at the first method carrying ValueBinding.
            for (int i = 0; i < len; ++i) {
                final Method method = methods[i];
                ValueBinding binding = method.getAnnotation(ValueBinding.class);
                if (binding != null) {
                    MethodCache.instance.register(clazz, methods);
                    isAnnotationPresent = 1;
                    break;
                }
            }
            if (isAnnotationPresent == 0) {
                MethodCache.instance.annotationCache.put(clazz, Boolean.FALSE);
            }
        }
        if (isAnnotationPresent != 0) {
            a.put(clazz, 1);
            return 1;
        } else {
            List arrayList;
            Class<?> superClass;
            superClass = clazz.getSuperclass();
            // A listener superclass is classified first, recursively, so its memberCache entry
            // exists before it is read; a kind-1 superclass makes this class kind 1 too.
            if ((superClass != null) && StateChangeListener.class.isAssignableFrom(superClass)) {
                Sb.h(superClass, StringDecoder.decode(-3302421828728885L));
                if (getKind(superClass) == 1) {
                    a.put(clazz, 1);
                    return 1;
                }
                Object objectFuture = b.get(superClass);
                Sb.f(objectFuture);
                // The superclass list is copied, so appending interface constructors leaves the
                // superclass's cached list unchanged.
                arrayList = new ArrayList<Object>((Collection) objectFuture);
            } else {
                arrayList = null;
            }
            Class<?>[] interfaces = clazz.getInterfaces();
            Sb.h(interfaces, StringDecoder.decode(-3302469073369141L));
            // Each listener interface is handled the same way, its constructors appended after
            // those already collected.
            for (Class<?> iface : interfaces) {
                boolean isListener = iface != null && StateChangeListener.class.isAssignableFrom(iface);

                if (isListener) {
                    Sb.h(iface, StringDecoder.decode(-3302542087813173L));
                    if (getKind(iface) == 1) {
                        kindCache.put(clazz, 1);
                        return 1;
                    }
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    Object objectFuture2 = b.get(iface);
                    Sb.f(objectFuture2);
                    arrayList.addAll((Collection) objectFuture2);
                }
            }
            // Kind 2 needs at least one listener supertype of kind 2; a class with no listener
            // supertypes ends as kind 1.
            if (arrayList != null) {
                b.put(clazz, arrayList);
                a.put(clazz, 2);
                return 2;
            }
            a.put(clazz, 1);
            return 1;
        }
    }

    /**
     * Replaces every occurrence of the target text in s with the replacement text, then appends a
     * fixed suffix.
     */
    public static final String toGeneratedName(String s) {
        StringDecoder.decode(-3302580742518837L);
        StringBuilder sb = new StringBuilder();
        String target = StringDecoder.decode(-3302623692191797L);
        String replacement = StringDecoder.decode(-3302632282126389L);
        StringDecoder.decode(-4825541785942069L);
        StringDecoder.decode(-4825571850713141L);
        StringDecoder.decode(-4825610505418805L);

        int index = StringIndexOf.y1(s, target, 0, false);

        if (index >= 0) {
            int len = target.length();
            // The step is never below 1, so each search starts past the position of the previous
            // match.
            int step = len >= 1 ? len : 1;
            int remaining = s.length() - len;
            // The capacity is only an initial size hint; a negative sum from int overflow is
            // reported as OutOfMemoryError.
            int capacity = replacement.length() + remaining;
            if (capacity < 0) throw new OutOfMemoryError();
            StringBuilder replaced = new StringBuilder(capacity);
            int start = 0;
            int idx = index;

            do {
                replaced.append(s, start, idx).append(replacement);
                start = idx + len;

                if (idx >= s.length()) {
                    break;
                }
                // The next search starts step characters after the last match; a negative index,
                // meaning no further match, ends the loop.
                idx = StringIndexOf.y1(s, target, idx + step, false);
            } while (idx > 0);

            // Text after the last match is copied unchanged; two matches give prefix, replacement,
            // middle, replacement, tail.
            replaced.append(s, start, s.length());
            String escaped = replaced.toString();
            Sb.h(escaped, StringDecoder.decode(-4825649160124469L));
            s = escaped;
        }
        // The suffix is appended whether or not any replacement took place.
        sb.append(s).append(StringDecoder.decode(-3302640872060981L));
        return sb.toString();
    }

}
