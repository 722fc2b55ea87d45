package unnamed;

public interface Source2 {
}
