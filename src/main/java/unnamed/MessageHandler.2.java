package unnamed;

import java.util.Map;

public interface MessageHandler
{
    /**
     * Single callback taking an object and a map; implementations define what both carry.
     */
    void handle(Object p0, Map p1);
}
