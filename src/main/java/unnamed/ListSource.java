package unnamed;

import java.util.List;

/** Something that can give its items as a list. */
public interface ListSource {
    List toList();
}
