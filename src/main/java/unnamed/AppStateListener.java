package unnamed;

/** Tells the hub, on its own thread, when the app moves between background and foreground. */
public final class AppStateListener implements OnToggleListener {
    public final ApiClientHub hub;

    public AppStateListener(ApiClientHub hub) {
        this.hub = hub;
    }

    /** inBackground true makes the hub release idle clients sooner. */
    @Override
    public void onToggled(boolean inBackground) {
        DispatchHandler handler = this.hub.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(inBackground)));
    }
}
