package unnamed;

/**
 * Sends the values a RequestBuilder4 collected through the reporter of its ClientSource. Kind 1
 * sends them as a flagged report, which the reporter lets through only while such reports are
 * allowed; any other kind sends a plain report.
 */
public final class SendTask implements Runnable {
    public final RequestBuilder4 builder;
    public final int kind;

    public SendTask(RequestBuilder4 builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((ClientSource) this.builder.client).reporter.report(this.builder.values, this.kind == 1);
    }
}
