package unnamed;

/** Makes the text forms of callable references without full reflection. */
public final class ReflectionProvider {
    /** The function type the reference implements, e.g. Function2<A, B, R>, with its package left off. */
    public static String render(Object reference) {
        java.lang.reflect.Type[] types = reference.getClass().getGenericInterfaces();
        String text = types.length > 0 ? types[0].toString() : reference.getClass().getName();
        int dot = text.lastIndexOf('.', text.indexOf('<') < 0 ? text.length() : text.indexOf('<'));
        return dot < 0 ? text : text.substring(dot + 1);
    }
}
