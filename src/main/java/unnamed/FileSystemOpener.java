package unnamed;

/** Opens the files a keyed store reads and writes. No caller opens anything through it yet. */
public interface FileSystemOpener {
}
