package unnamed;

public class ClientEvent {
}
