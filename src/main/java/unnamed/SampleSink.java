package unnamed;

/**
 * Maps a finished optional value to a result. Implementors override one of the three names
 * (apply, mapLoadResult, unwrap); each of the others reaches it.
 */
public interface SampleSink {
    default Object apply(OptionalValue value) {
        return mapLoadResult(value);
    }

    default Object mapLoadResult(OptionalValue value) {
        return unwrap(value);
    }

    default Object unwrap(OptionalValue value) {
        return apply(value);
    }
}
