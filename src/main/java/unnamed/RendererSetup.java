package unnamed;

/** How an enabled renderer is configured; two setups are equal when their modes are. */
public final class RendererSetup {
    public final int mode;

    public RendererSetup(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RendererSetup && ((RendererSetup) o).mode == this.mode;
    }

    @Override
    public int hashCode() {
        return this.mode;
    }
}
