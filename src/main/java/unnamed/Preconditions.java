package unnamed;

import android.view.View;

/**
 * Argument, state and null checks that throw at the caller when the check fails.
 */
public final class Preconditions {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static Object checkNotNullDefault(Object value) {
        return checkNotNull(value);
    }

    public static Object checkNotNullNoMessage(Object value) {
        return checkNotNull(value);
    }

    public static Object checkStateNotNull(Object value) {
        if (value == null) {
            throw new IllegalStateException();
        }
        return value;
    }

    /** name says which parameter of the caller was null. */
    public static void checkNotNullWithCaller(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    /** expression says which expression of the caller gave null. */
    public static void checkNotNullExpression(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression);
        }
    }

    public static Object requireNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void checkArgumentTrue(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkStateTrue(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static boolean equalsNullable(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Null when the view is shown; otherwise why it is not: not attached, hidden or see-through. */
    public static String describeVisibility(View view) {
        if (!view.isAttachedToWindow()) {
            return "notAttached";
        }
        int visibility = view.getVisibility();
        if (visibility == View.GONE) {
            return "viewGone";
        }
        if (visibility == View.INVISIBLE) {
            return "viewInvisible";
        }
        if (visibility != View.VISIBLE) {
            return "viewNotVisible";
        }
        return view.getAlpha() == 0.0f ? "viewAlphaZero" : null;
    }
}
