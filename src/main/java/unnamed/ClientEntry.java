package unnamed;

public class ClientEntry {
}
