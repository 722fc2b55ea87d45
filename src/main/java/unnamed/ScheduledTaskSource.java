/*
 * A TaskSource that submits one ComputeTask to the Executor2 helper, with kind choosing both the
 * priority and the ComputeTask variant. Kind 0 gives priority 5 and variant 9, and any other kind
 * gives 21 and variant 19. Each ComputeTask receives this object, so it can reach helper and
 * source.
 */
package unnamed;

public final class ScheduledTaskSource implements TaskSource {

    public final int kind;
    public final Executor2 helper;
    public final RequestConfig3 source;

    public ScheduledTaskSource(Executor2 helper, RequestConfig3 source, int kind) {
        this.kind = kind;
        this.helper = helper;
        this.source = source;
    }

    @Override
    public final int getPriority() {
        switch (this.kind) {
            case 0:
                return 5;
            default:
                return 21;
        }
    }

    @Override
    public final AsyncResult createTask() {
        switch (this.kind) {
            case 0: {
                ComputeTask callable = new ComputeTask(this, 9);
                return this.helper.submit(callable);
            }
            default: {
                ComputeTask callable = new ComputeTask(this, 19);
                return this.helper.submit(callable);
            }
        }
    }
}
