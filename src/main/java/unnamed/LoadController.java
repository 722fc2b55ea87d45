/*
 * Decides whether media loading should continue, based on how much is buffered, using two time
 * thresholds with hysteresis and a byte budget derived from the active renderers. dispatch
 * computes the budget, and tryAcquire compares it with the allocator's allocation count. The
 * lifecycle callbacks reset the budget to zero, and the loading flag carries each decision into
 * the next call.
 */
package unnamed;

public final class LoadController implements ScheduleHandler {
    public final BufferAllocator allocator = new BufferAllocator();

    public long minBufferUs = 15000000L;
    public long maxBufferUs = 30000000L;
    public long minPlaybackUs = 2500000L;
    public long minRebufferUs = 5000000L;
    public int targetBufferBytes;
    public boolean loading;

    /**
     * Below minBufferUs (15 s) loading always continues, and above maxBufferUs (30 s) it stops. In
     * between it continues only if it was already loading and the allocated bytes are under
     * target. Example: 20 s buffered, loading true and 100 allocations give 6,553,600 bytes
     * against a target of 13,107,200, so the result is true.
     */
    @Override
    public final boolean tryAcquire(LoadParameters parameters) {
        long buffered = parameters.bufferedUs;
        int level;
        if (buffered > this.maxBufferUs) {
            level = 0;
        } else if (buffered < this.minBufferUs) {
            level = 2;
        } else {
            level = 1;
        }
        int domain;
        // allocatedCount is read under the allocator's lock, and each allocation counts as 65536
        // bytes.
        synchronized (this.allocator) {
            domain = this.allocator.allocatedCount * 65536;
        }
        int targetBase = this.targetBufferBytes;

        boolean acquired = true;
        switch (level) {
            case 2:
                acquired = true;
                break;
            case 1:
                acquired = this.loading && domain < targetBase;
                break;
            case 0:
            default:
                acquired = false;
                break;
        }

        this.loading = acquired;
        return acquired;
    }

    @Override
    public final long getTimeout() {
        return 0L;
    }

    @Override
    public final void dispatch(MediaSourceId id, RendererConfig[] renderers, SampleStream[] streams) {
        // Only the first two slots are examined, so both arrays need at least two entries. A
        // present stream adds 13107200 for renderer type 1 and 131072000 for any other type; types
        // 1 and 2 together give 144179200.
        int target = 0;
        for (int i = 0; i < 2; i++) {
            SampleStream stream = streams[i];
            if (stream != null) {
                int bytesPerUs = renderers[i].type == 1 ? 13107200 : 131072000;
                target += bytesPerUs;
            }
        }
        this.targetBufferBytes = target;
        this.allocator.setTargetSize(target);
    }

    @Override
    public final BufferAllocator getState() {
        return this.allocator;
    }

    @Override
    public final void onAdded(MediaSourceId id) {
        this.targetBufferBytes = 0;
        this.loading = false;
        synchronized (this.allocator) {
            this.allocator.setTargetSize(0);
        }
    }

    @Override
    public final void onSuspend(MediaSourceId id) {
        this.targetBufferBytes = 0;
        this.loading = false;
        synchronized (this.allocator) {
            this.allocator.setTargetSize(0);
        }
    }

    /**
     * Unlike onAdded and onSuspend, this callback leaves the allocator's target size unchanged.
     */
    @Override
    public final void onResume(MediaSourceId id) {
        this.targetBufferBytes = 0;
        this.loading = false;
    }

    /**
     * Returns true once buffered time reaches 5 s while rebuffering, or 2.5 s otherwise; a
     * threshold of zero or less always yields true.
     */
    @Override
    public final boolean isCancelled(LoadParameters parameters) {
        long threshold = parameters.rebuffering ? this.minRebufferUs : this.minPlaybackUs;
        return threshold <= 0L || parameters.bufferedUs >= threshold;
    }
}
