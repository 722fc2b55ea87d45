/*
 * Keeps a controller's matching ids and its membership in the tracker's listener set in step: a
 * non-empty id list registers it, and an empty one removes it. Registration copies the tracker's
 * current state into currentValue, and the first listener also makes the tracker read its initial
 * state and start tracking, all under tracker.lock. notifyCallback then reports the ids either as
 * ready or as unmet.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Collects the ids of the work specs a constraint applies to and reports the constraint state
 * for them to a callback.
 */
public abstract class ConstraintController{
   public final ArrayList matchingWorkSpecIds;
   public final Tracker tracker;
   public Object currentValue;
   public Callbacks callback;

   public ConstraintController(Tracker tracker){
      this.matchingWorkSpecIds=new ArrayList();
      this.tracker=tracker;
   }

   public abstract boolean isRelevant(WorkSpec workSpec);

   public abstract boolean isConstrained(Object value);

   public final void updateWorkSpecs(Collection specs){
      // The list is rebuilt from scratch, so ids dropped from specs stop being reported.
      this.matchingWorkSpecIds.clear();
      Iterator iter=specs.iterator();
      while(iter.hasNext()){
         WorkSpec workSpec=(WorkSpec)iter.next();
         if(this.isRelevant(workSpec)){
            this.matchingWorkSpecIds.add(workSpec.id);
         }
      }

      if(this.matchingWorkSpecIds.isEmpty()){
         this.tracker.removeListener(this);
      } else{
         Tracker tracker=this.tracker;
         synchronized(tracker.lock){
            // add returns false for a controller already registered, so only a new registration
            // refreshes currentValue and notifies here.
            if(tracker.listeners.add(this)){
               // the first listener starts the tracking
               if(tracker.listeners.size()==1){
                  tracker.currentState=tracker.readInitialState();
                  AdLogger logger=AdLogger.getInstance();
                  String.format(StringDecoder.d(-2815299522918453L),tracker.getClass().getSimpleName(),tracker.currentState);
                  logger.debug();
                  tracker.startTracking();
               }
               Object state=this.currentValue=tracker.currentState;
               this.notifyCallback(this.callback,state);
            }
         }
      }

      // Runs in every case; after removal the empty id list makes notifyCallback return without
      // calling anything.
      this.notifyCallback(this.callback,this.currentValue);
   }

   public final void notifyCallback(Callbacks callback,Object currentValue){
      if(!this.matchingWorkSpecIds.isEmpty()&&callback!=null){
         ArrayList accepted;
         // A null value, as before any state is known, is treated like an unmet constraint.
         if(currentValue!=null&&!this.isConstrained(currentValue)){
            synchronized(callback.lock){
               accepted=new ArrayList();
               Iterator iter=this.matchingWorkSpecIds.iterator();
               while(iter.hasNext()){
                  String id=(String)iter.next();
                  // Only ids the callback accepts are passed to onItemsReady, and the list is
                  // built while holding callback.lock.
                  if(callback.accepts(id)){
                     AdLogger logger=AdLogger.getInstance();
                     String.format(StringDecoder.d(-2819603080149045L),id);
                     logger.debug();
                     accepted.add(id);
                  }
               }

               ConstraintsListener cb=callback.callback;
               if(cb!=null){
                  cb.onItemsReady(accepted);
               }
            }
         } else{
            accepted=this.matchingWorkSpecIds;
            synchronized(callback.lock){
               ConstraintsListener cb=callback.callback;
               if(cb!=null){
                  cb.onConstraintsUnmet(accepted);
               }
            }
         }
      }
   }
}
