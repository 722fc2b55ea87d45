/*
 * Detaches a job node from its owning BooleanResultBase, reached through getList, which rejects an
 * unset list field. dispose inspects the owner's state: if it is this job, a compare-and-set swaps
 * in Values.ENABLED; if it is an ActivityHandle with a non-null handle, this node's next link is
 * replaced by a removal Wrapper and the successor repairs its back link; any other state ends the
 * call.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AbstractJob extends LinkedNode implements DisposableHandle, ActivityHandle, Transform, Receiver {

   public BooleanResultBase list;

   @Override
   public final void dispose() {
      BooleanResultBase list = this.getList();
      while(true) {
         Object curr = list.getState();
         if(!(curr instanceof AbstractJob)) {
            if(curr instanceof ActivityHandle && ((ActivityHandle)curr).getHandle() != null) {
               // unlink this node by marking its next reference as removed
               while(true) {
                  // An existing Wrapper or a self link in next ends the call without any change.
                  Object o = this.getNext();
                  if(o instanceof Wrapper) {
                     LinkedNode task = ((Wrapper)o).value;
                     return;
                  }
                  if(o == this) {
                     LinkedNode task = (LinkedNode)o;
                     return;
                  }
                  ParcelUtils.checkNotNullTrimmed(o, StringDecoder.decode(-4407379475036213L));
                  LinkedNode task = (LinkedNode)o;
                  AtomicReferenceFieldUpdater removedRef = LinkedNode.removedRefUpdater;
                  Wrapper finishing = (Wrapper)removedRef.get(task);
                  // One Wrapper per successor is made on first need and cached in its removed
                  // field.
                  if(finishing == null) {
                     finishing = new Wrapper(task);
                     removedRef.lazySet(task, finishing);
                  }

                  AtomicReferenceFieldUpdater next;
                  do {
                     next = LinkedNode.nextUpdater;
                     // Swapping next for the wrapper marks this node removed; if next changed
                     // meanwhile, the enclosing loop re-reads it and retries.
                     if(next.compareAndSet(this, o, finishing)) {
                        task.correctPrev();
                        return;
                     }
                  } while(next.get(this) == o);
               }
            }

            return;
         }

         if(curr != this) {
            return;
         }

         ActiveFlag removed = Values.ENABLED;
         AtomicReferenceFieldUpdater state;
         do {
            state = BooleanResultBase.stateUpdater;
            // A lost race leaves the state changed, which exits this loop and sends the outer one
            // to re-read it.
            if(state.compareAndSet(list, curr, removed)) {
               return;
            }
         } while(state.get(list) == curr);
      }
   }

   @Override
   public final boolean isActive() {
      return true;
   }

   @Override
   public final String toString() {
      return this.getClass().getSimpleName() + '@' + AudioUtil.hexAddress(this) + StringDecoder.decode(-3985815550031925L) + AudioUtil.hexAddress(this.getList()) + ']';
   }

   public Job getParent() {
      return this.getList();
   }

   @Override
   public final AlwaysActiveStateful getHandle() {
      return null;
   }

   public abstract void onCancelled(Throwable cause);

   public final BooleanResultBase getList() {
      BooleanResultBase list = this.list;
      if(list == null) {
         ParcelUtils.throwUninitialized(StringDecoder.decode(-3985798370162741L));
         throw null;
      }

      return list;
   }
}
