package unnamed;

public class Levels {
}
