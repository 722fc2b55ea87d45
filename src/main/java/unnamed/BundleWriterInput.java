package unnamed;

public class BundleWriterInput {
}
