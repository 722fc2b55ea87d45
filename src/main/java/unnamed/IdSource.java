package unnamed;

public class IdSource {
}
