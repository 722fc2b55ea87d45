/*
 * Callback receiving a BaseComponent for each event delivered to it.
 */
package unnamed;

public interface EventListener {
    void onEvent(BaseComponent component);
}
