package unnamed;

import java.util.concurrent.Executor;

/**
 * A client source that also hands out entries of the channel log, which report through it.
 */
public class ClientLogger extends ClientSource {
    public ClientLogger(DiagnosticsReporter reporter, Executor executor) {
        super(reporter, executor);
    }

    public ChannelInfo newEntry() {
        return new ChannelInfo(this);
    }
}
