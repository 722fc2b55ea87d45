package unnamed;

public class AdComponentGraph {
}
