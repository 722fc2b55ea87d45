package unnamed;

/** One track selection handed to a period, which answers it with a SampleReader. */
public interface SampleStream {
}
