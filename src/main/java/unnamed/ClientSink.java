package unnamed;

public class ClientSink {
}
