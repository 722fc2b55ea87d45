package unnamed;

/**
 * A listener that receives control events.
 */
public interface ControlListener {
    /**
     * Each event receives the affected RecordList; the setters receive new state.
     */
    void onAdded(RecordList command);

    void onRemoved(RecordList command);

    void onUpdated(RecordList commandData);

    void setVisible(boolean visible);

    void onClosed();

    void setMuted(boolean muted);
}
