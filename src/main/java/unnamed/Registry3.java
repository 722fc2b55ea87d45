package unnamed;

public class Registry3 {
}
