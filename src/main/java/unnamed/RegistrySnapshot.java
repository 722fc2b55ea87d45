/*
 * Takes a snapshot of an EventHandler's four maps by copying each into a new HashMap, so later
 * changes to the handler's maps do not show here, though the keys and values are shared.
 */
package unnamed;

import java.util.HashMap;

public final class RegistrySnapshot 
{
    public final HashMap firstMap;
    public final HashMap secondMap;
    public final HashMap thirdMap;
    public final HashMap fourthMap;

    public RegistrySnapshot(EventHandler view) 
	{
        firstMap = new HashMap<>((HashMap) view.first);
        secondMap = new HashMap<>((HashMap) view.second);
        thirdMap = new HashMap<>((HashMap) view.third);
        fourthMap = new HashMap<>((HashMap) view.fourth);
    }
}
