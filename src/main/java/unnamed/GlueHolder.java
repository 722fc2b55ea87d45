package unnamed;

public final class GlueHolder {
}
