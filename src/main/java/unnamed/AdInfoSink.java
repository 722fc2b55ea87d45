package unnamed;

/**
 * Takes the ad info of each request as it is parsed.
 */
public interface AdInfoSink {
    void accept(AdInfoParcel info);
}
