package unnamed;

import java.util.AbstractSet;
import java.util.Collection;

public abstract class RemovableSet extends AbstractSet{
   @Override
   public boolean removeAll(Collection collection){
      // removeAll is routed to CoroutineUtils.removeAll. retainAll keeps the AbstractSet behaviour.
      return CoroutineUtils.removeAll(this,collection);
   }

   @Override
   public boolean retainAll(Collection collection){
      return super.retainAll(collection);
   }
}
