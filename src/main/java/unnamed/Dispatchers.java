package unnamed;

public class Dispatchers {
}
