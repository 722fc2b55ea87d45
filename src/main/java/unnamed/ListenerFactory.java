package unnamed;

/**
 * A default listener made from the defaults module and the app context; kind picks the event (8
 * click, 9 ad events, 10 close, 11 impression, 13 video, 14 impression tracking, 15 app events).
 * No caller shows its product; see {@link GraphBinding}.
 */
public final class ListenerFactory extends GraphBinding {
    public ListenerFactory(Object... inputs) {
        super(inputs);
    }
}
