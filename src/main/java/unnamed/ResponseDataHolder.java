package unnamed;

public final class ResponseDataHolder {
}
