package unnamed;

public final class SampleRateTrack extends BaseAdapter {
    /**
     * Each rate is double the one before, with 5512 being half of 11025 rounded down.
     */
    public static final int[] SAMPLE_RATES = {5512, 11025, 22050, 44100};
    /** Whether the audio header byte was parsed; FlvExtractor reads it only from the first tag. */
    public boolean primaryFlag;
    /** Whether the track format was written. */
    public boolean secondaryFlag;
    public int index;

    public SampleRateTrack(Object source) {
        super(source);
    }
}
