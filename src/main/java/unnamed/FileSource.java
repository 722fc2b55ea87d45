package unnamed;

import java.io.File;

// Interface for objects that expose a file.
public interface FileSource {
    File getFile();
}
