package unnamed;

/**
 * The fetch of a load: hands the request's signals to the ad request service through the
 * connector (variant 1, loadAdAsync) and reads the ad response from the stream the service
 * answers with (TaskWrapper kind 9). A connection that fails fails the fetch.
 */
public final class ServicePipeline extends SignalPipeline {
    public final ServiceConnector connector;
    public final AdContext2 adContext;
    public final Executor2 executor;

    public ServicePipeline(ServiceConnector connector, AdContext2 adContext, Executor2 executor) {
        this.connector = connector;
        this.adContext = adContext;
        this.executor = executor;
    }

    @Override
    public ResultFuture process(AdInfoParcel signals) {
        return ResultFuture.from(StringDecoder.transformAsync(connector.connect(signals), new TaskWrapper(adContext, 9), executor));
    }
}
