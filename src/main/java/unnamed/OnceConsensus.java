/*
 * Lock-free step that settles once, by a compare-and-set on its consensus field, whether a
 * conditional node insertion succeeds, then swings the affected node's next pointer from this
 * operation to the result. Every instance is assumed to be a ConditionalAddOp. A null consensus
 * means success and any other decided value means failure; all threads calling transform agree on
 * one value because only the first successful compare-and-set from UNDECIDED counts.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Decides once whether the operation succeeds, then applies that decision to the affected node.
 */
public abstract class OnceConsensus extends ValueTransform {
  /**
   * The decoded name must match a volatile Object field declared in this class, or newUpdater
   * throws when the class loads.
   */
  public static final AtomicReferenceFieldUpdater CONSENSUS_UPDATER =
      AtomicReferenceFieldUpdater.newUpdater(
          OnceConsensus.class, Object.class, StringDecoder.decode(-4398510367569973L));

  // Accessed through CONSENSUS_UPDATER.
  private volatile Object _consensus = ConsensusState.UNDECIDED;

  @Override
  public final Object transform(Object root) {
    AtomicReferenceFieldUpdater updater = CONSENSUS_UPDATER;
    Object cons = updater.get(this);
    Marker undecided = ConsensusState.UNDECIDED;
    decide:
    {
      if (cons == undecided) {
        ConditionalAddOp op = (ConditionalAddOp) this;
        // null means success; the marker means the expected state no longer holds
        Marker decision =
            op.source.currentState() == op.expectedState ? null : LockFreeMarkers.FAILURE;
        // The field is read again after computing the decision because another thread may have
        // decided in the meantime, and that decision then takes precedence.
        cons = updater.get(this);
        if (cons == undecided) {
          // The loop retries only while the field still reads UNDECIDED; once another thread wins,
          // the winner's value is read back and used.
          do {
            if (updater.compareAndSet(this, undecided, decision)) {
              cons = decision;
              break decide;
            }
          } while (updater.get(this) == undecided);
          cons = updater.get(this);
        }
      }
    }

    ConditionalAddOp op = (ConditionalAddOp) this;
    LockFreeNode affected = (LockFreeNode) root;
    boolean success = cons == null;
    LockFreeNode insertedNode = op.insertedNode;
    LockFreeNode update;
    // On success the affected node's next becomes the inserted node; on failure it is put back to
    // the previous successor.
    if (success) {
      update = insertedNode;
    } else {
      update = op.previousNext;
    }

    // A null update skips relinking and only returns the decision.
    if (update != null) {
      AtomicReferenceFieldUpdater nextUpdater = LockFreeNode.NEXT_UPDATER;
      do {
        // The compare-and-set expects next to still point at this operation; if another thread
        // already replaced it, the loop ends and the shared decision is returned without
        // relinking.
        if (nextUpdater.compareAndSet(affected, op, update)) {
          if (success) {
            SuccessorNode previousNext = op.previousNext;
            Checks.notNull(previousNext);
            // Only the thread whose compare-and-set succeeds links the inserted node to the old
            // successor.
            insertedNode.linkNext(previousNext);
          }
          return cons;
        }
      } while (nextUpdater.get(affected) == op);
    }

    return cons;
  }
}
