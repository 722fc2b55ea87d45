package unnamed;

public interface ContainerSink {
}
