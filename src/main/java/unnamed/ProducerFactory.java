/*
 * Creates a data source for the owner's player according to kind. Kind 0 gives an
 * HttpRangeDataSource with the config's lastUpdated and expiresAt. Kind 1 gives a
 * RangedHttpDataSource with the config's priority, also recorded weakly in owner.sources. Any
 * other kind gives a DataSourceUpstream. In every kind the batch and max sizes come from
 * owner.config, and the owner is passed on as a listener only when attached is true.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ProducerFactory implements Producer {
    public final int kind;
    public final PlayerHolder owner;
    public final String title;
    public final boolean attached;

    public ProducerFactory(PlayerHolder owner, String title, boolean attached, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.title = title;
        this.attached = attached;
    }

    @Override
    public final DataSource create() {
        switch (kind) {
            case 0: {
                PlayerHolder owner = this.owner;
                // getClass makes a null owner throw NullPointerException here, before any source
                // is built.
                owner.getClass();
                boolean useHttp = attached;
                PlayerHolder holderRef = useHttp ? owner : null;
                // Reading the static field makes sure that class is initialized before
                // construction; the value itself is not used.
                Object ignored = HttpRangeDataSource.CONTENT_RANGE_PATTERN;
                JsonConfig3 config = owner.config;
                return new HttpRangeDataSource(
                    title,
                    holderRef,
                    config.batchSize,
                    config.maxSize,
                    config.lastUpdated,
                    config.expiresAt
                );
            }
            case 1: {
                PlayerHolder owner = this.owner;
                owner.getClass();
                boolean useHttp = attached;
                PlayerHolder holderRef = useHttp ? owner : null;
                Object ignored = RangedHttpDataSource.contentRangePattern;
                JsonConfig3 config = owner.config;
                RangedHttpDataSource source = new RangedHttpDataSource(
                    title,
                    holderRef,
                    config.batchSize,
                    config.maxSize,
                    config.priority
                );
                WeakReference<RangedHttpDataSource> weak = new WeakReference<>(source);
                // Recorded weakly so that the owner's list does not keep finished sources alive.
                owner.sources.add(weak);
                return source;
            }
            default: {
                PlayerHolder owner = this.owner;
                owner.getClass();
                // Each upstream gets its own fresh RequestBuilder4 with code 25.
                RequestBuilder4 requestBuilder = new RequestBuilder4(25);
                boolean useHttp = attached;
                PlayerHolder holderRef = useHttp ? owner : null;
                JsonConfig3 config = owner.config;
                BaseDataSource upstream = new DataSourceUpstream(
                    title,
                    config.batchSize,
                    config.maxSize,
                    true,
                    requestBuilder
                );
                // The owner listens only when attached is true, matching the other kinds.
                if (holderRef != null) {
                    upstream.addTransferListener(holderRef);
                }
                return upstream;
            }
        }
    }
}
