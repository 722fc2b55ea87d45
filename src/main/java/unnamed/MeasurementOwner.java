package unnamed;

/** Who reports a measurement session's impressions and media events; DEFAULT is the script. */
public enum MeasurementOwner {
    DEFAULT
}
