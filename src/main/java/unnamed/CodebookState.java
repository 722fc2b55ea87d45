package unnamed;

import java.util.List;

/**
 * One holder for several unrelated records: a parsed Vorbis setup header, bucket counts of a
 * range table, a track selection result, a request handler's parts, and a watched state that
 * waiters are woken on.
 */
public final class CodebookState {
    // Vorbis setup header.
    public Object info;
    public Object comments;
    public Object setupData;
    public Object modes;
    public int modeBits;
    // Range statistics.
    public Object names;
    public Object lowerBounds;
    public Object upperBounds;
    public Object counts;
    public int total;
    // Track selection result.
    public int length;
    public Object rendererConfigurations;
    public Object selections;
    public Object trackReport;
    public Object mappedInfo;
    // Request handler parts and watched state.
    public Object manager;
    public Object callback;
    public Object metrics;
    public Object listener;
    public int state;
    public int status;

    public CodebookState(Object info, Object comments, Object setupData, Object modes, int modeBits) {
        this.info = info;
        this.comments = comments;
        this.setupData = setupData;
        this.modes = modes;
        this.modeBits = modeBits;
    }

    /** Copies the table's buckets; every count starts at zero. */
    public CodebookState(RangeTable table) {
        List<String> tableNames = table.names;
        int size = tableNames.size();
        this.names = tableNames.toArray(new String[size]);
        double[] lower = new double[size];
        double[] upper = new double[size];
        for (int i = 0; i < size; i++) {
            lower[i] = table.lowerBounds.get(i);
            upper[i] = table.upperBounds.get(i);
        }
        this.lowerBounds = lower;
        this.upperBounds = upper;
        this.counts = new int[size];
    }

    public CodebookState(RendererSetup[] rendererConfigurations, TrackChoice[] selections, Object trackReport, Object mappedInfo) {
        this.rendererConfigurations = rendererConfigurations;
        this.selections = selections.clone();
        this.trackReport = trackReport;
        this.mappedInfo = mappedInfo;
        this.length = rendererConfigurations.length;
    }

    public CodebookState(AdRequestManager manager, Object callback, Object metrics) {
        this.manager = manager;
        this.callback = callback;
        this.metrics = metrics;
    }

    public CodebookState(ValueHolder3 listener) {
        this.listener = listener;
    }

    /** A renderer is enabled when it has a configuration. */
    public final boolean isRendererEnabled(int index) {
        return ((RendererSetup[]) rendererConfigurations)[index] != null;
    }

    /** Whether other has the same configuration and selection for the renderer at index. */
    public final boolean isEquivalent(CodebookState other, int index) {
        return other != null
                && java.util.Objects.equals(((RendererSetup[]) rendererConfigurations)[index], ((RendererSetup[]) other.rendererConfigurations)[index])
                && java.util.Objects.equals(((TrackChoice[]) selections)[index], ((TrackChoice[]) other.selections)[index]);
    }

    /** Wakes threads waiting on this holder after state changed; the caller holds its lock. */
    public final void notifyStateChanged() {
        notifyAll();
    }

    /** Wakes threads waiting on this holder after status changed; the caller holds its lock. */
    public final void flush() {
        notifyAll();
    }
}
