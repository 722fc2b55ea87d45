package unnamed;

public class CompatWebMessage {
}
