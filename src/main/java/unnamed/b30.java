package unnamed;

public abstract class b30 {
}
