package unnamed;

public class MkStore {
}
