package unnamed;

public class MoatJsonAdapter {
}
