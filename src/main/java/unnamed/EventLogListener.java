package unnamed;

/** Hears of each event written to the SDK's log. */
public interface EventLogListener {
    void onEventLogged(LogEvent event);
}
