package unnamed;

/** A device-state monitor: the channel its readings go to and the app settings it works under. */
public abstract class StateMonitorBase {
    public final ChannelInfo channel;
    public final PrefsStore settings;

    public StateMonitorBase(ChannelInfo channel, PrefsStore settings) {
        this.channel = channel;
        this.settings = settings;
    }
}
