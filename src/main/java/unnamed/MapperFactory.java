package unnamed;

/** One of the native mappers: kind 0 the content ad, 1 the unified ad, 2 the native mapper. */
public final class MapperFactory implements Provider3 {
    public final NativeMappers mappers;
    public final int kind;

    public MapperFactory(NativeMappers mappers, int kind) {
        this.mappers = mappers;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return mappers.contentAd;
            case 1:
                return mappers.unifiedAd;
            default:
                return mappers.nativeMapper;
        }
    }
}
