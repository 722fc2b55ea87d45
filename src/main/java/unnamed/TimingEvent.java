package unnamed;

/** Points in rendering whose times go into the request extras, under key. */
public enum TimingEvent {
    RENDER_START("render_start"), WEBVIEW_CREATED("webview_created"), COMPONENT_BUILT("component_built");

    public final String key;

    TimingEvent(String key) {
        this.key = key;
    }
}
