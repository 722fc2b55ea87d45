package unnamed;

public class ResolveFlags {
}
