package unnamed;

/**
 * Collects PNG thumbnails into a Report. Writers hold lock while they append to proto.
 */
public final class ImageRecord {
    public final Object lock = new Object();
    public final ProtoBuilder proto = Report.newBuilder();
}
