package unnamed;

import android.content.Context;

import java.util.Collection;

/**
 * Tracks the constraints of a set of work specs through its controllers (by default the network
 * one) and tells callback which specs may run.
 */
public final class Callbacks {
    public final Object lock = new Object();
    public final ConstraintsListener callback;
    public final ConstraintController[] controllers;

    public Callbacks(Context context, Object taskExecutor, ConstraintsListener callback) {
        this(callback, new ConstraintController[] {new TransferFilter(new RetryHolder(context))});
    }

    public Callbacks(ConstraintsListener callback, ConstraintController[] controllers) {
        this.callback = callback;
        this.controllers = controllers;
    }

    /** Starts tracking the given specs in place of the earlier ones. */
    public final void replace(Collection specs) {
        synchronized (this.lock) {
            for (ConstraintController controller : this.controllers) {
                controller.callback = null;
            }
            for (ConstraintController controller : this.controllers) {
                controller.updateWorkSpecs(specs);
            }
            for (ConstraintController controller : this.controllers) {
                controller.callback = this;
            }
        }
    }

    public final void update(Collection specs) {
        replace(specs);
    }

    /** Stops tracking every spec. */
    public final void reset() {
        synchronized (this.lock) {
            for (ConstraintController controller : this.controllers) {
                if (!controller.matchingWorkSpecIds.isEmpty()) {
                    controller.matchingWorkSpecIds.clear();
                    controller.tracker.removeListener(controller);
                }
            }
        }
    }

    /** False when any controller that covers the spec has its constraint unmet. */
    public final boolean areAllConstraintsMet(String workSpecId) {
        synchronized (this.lock) {
            for (ConstraintController controller : this.controllers) {
                Object value = controller.currentValue;
                if (value != null && controller.isConstrained(value) && controller.matchingWorkSpecIds.contains(workSpecId)) {
                    return false;
                }
            }
            return true;
        }
    }

    public final boolean accepts(String workSpecId) {
        return areAllConstraintsMet(workSpecId);
    }

    public final boolean isSatisfied(String workSpecId) {
        return areAllConstraintsMet(workSpecId);
    }
}
