package unnamed;

import java.util.List;
import java.util.Map;

/** Hears the parameters a page message carried, with the keys asked for and where it came from. */
public interface MediaListener2 {
    void onParams(Map params, List keys, String source);
}
