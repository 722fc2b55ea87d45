package unnamed;

/** An ad request built from a result, with the pipeline that loads it. */
public final class AdRequestHolder {
    public final VersionedKeyStore pipeline;

    public AdRequestHolder(VersionedKeyStore pipeline) {
        this.pipeline = pipeline;
    }
}
