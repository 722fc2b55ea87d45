/*
 * Continuation that can also emit data, report whether it is active, and register callbacks with a
 * transform.
 */
package unnamed;

public interface EventChannel extends Continuation {
    void emit(Object data);

    boolean isActive();

    void bind(Object callback, Transform transform);

    AdConfigValues attach(Object callback, Transform transform);
}
