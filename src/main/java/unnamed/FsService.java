package unnamed;

/**
 * The file access of the mobile ads stub.
 */
public final class FsService {
}
