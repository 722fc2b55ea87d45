package unnamed;

public final class FsService {
}
