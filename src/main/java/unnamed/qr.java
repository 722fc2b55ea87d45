package unnamed;

public final class qr {
}
