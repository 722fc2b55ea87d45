package unnamed;

/** The head of a job's list of completion handlers; a job with a list is active. */
public final class AlwaysActiveStateful extends LinkedNode implements ActivityHandle {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final AlwaysActiveStateful getHandle() {
        return this;
    }

    /** Every handler still in the list, in the order added. */
    public final java.util.List handlers() {
        java.util.ArrayList result = new java.util.ArrayList();
        for (LinkedNode node = getNextNode(); node != this; node = node.getNextNode()) {
            if (!node.isRemoved() && node instanceof AbstractJob) {
                result.add(node);
            }
        }
        return result;
    }
}
