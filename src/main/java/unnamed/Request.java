package unnamed;

/**
 * The stages of an ad request pipeline; each stage is timed and logged under its own value.
 */
public enum Request {
    DEFAULT,
    START,
    FETCH,
    SIGNALS,
    KIND_ONE,
    KIND_TWO,
    KIND_THREE,
    KIND_FOUR,
    PRESET_LOAD,
    CACHED,
    LOAD,
    PARSE,
    TRANSFORM,
    COMBINE,
    JOIN,
    RESPONSE_PARSE,
    RESPONSE_PROCESS,
    RESPONSE_RENDER,
    READY,
    LOADED,
    COMPLETE,
    FINALIZE,
    EMPTY,
    /** The stages the latency pairs time: the two parents and the child both end in. */
    standard,
    extended,
    fallback
}
