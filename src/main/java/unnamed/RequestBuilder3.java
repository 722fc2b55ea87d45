package unnamed;

public final class RequestBuilder3 {
    public RequestConfig config;
    public InputSource inputSource;
    public Protocol outputSink;
    public long minDelay;
    public long maxDelay;
    public PendingResult pendingResult;
    public BuiltRequest pendingRequest;
    public SwitchHolder pool;
    public String tag;
    public int index;
    public BuiltRequest preparedRequest;
    public BuiltRequest finalRequest;

    public RequestBuilder3() {
        // -1 marks index as unset; build() rejects any negative index.
        this.index = -1;
        this.pool = new SwitchHolder(3);
    }

    /**
     * The form SetUnion.create uses. The two arguments are size hints for a set's single items and
     * collections; this builder keeps no lists, so it starts like the no-argument one.
     */
    public RequestBuilder3(int itemsSize, int collectionsSize) {
        this();
    }

    /**
     * Throws on the first non-null field in the order config, pendingRequest, preparedRequest,
     * finalRequest; prefix starts the message.
     */
    public static void checkFieldsUnset(String prefix, BuiltRequest request) {
        if (request.config != null) {
            throw new IllegalArgumentException(
                prefix.concat(StringDecoder.decode(-4497831486289973L))
            );
        }
        if (request.pendingRequest != null) {
            throw new IllegalArgumentException(
                prefix.concat(StringDecoder.decode(-4497891615832117L))
            );
        }
        if (request.preparedRequest != null) {
            throw new IllegalArgumentException(
                prefix.concat(StringDecoder.decode(-4497998990014517L))
            );
        }
        if (request.finalRequest != null) {
            throw new IllegalArgumentException(
                prefix.concat(StringDecoder.decode(-4498097774262325L))
            );
        }
    }

    /**
     * Only inputSource, outputSink, index and tag are required; they are checked in that order, so
     * the first missing one is reported.
     */
    public final BuiltRequest build() {
        if (this.inputSource == null) {
            throw new IllegalStateException(StringDecoder.decode(-4497762766813237L));
        }
        if (this.outputSink == null) {
            throw new IllegalStateException(StringDecoder.decode(-4496182218848309L));
        }
        if (this.index < 0) {
            throw new IllegalStateException(
                StringDecoder.decode(-4496255233292341L) + this.index
            );
        }
        if (this.tag == null) {
            throw new IllegalStateException(StringDecoder.decode(-4496302477932597L));
        }
        return new BuiltRequest(this);
    }

    /**
     * Unlike the no-arg constructor, this leaves index at 0 and pool null.
     */
    public RequestBuilder3(int i) {}
}
