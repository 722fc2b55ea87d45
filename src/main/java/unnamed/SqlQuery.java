package unnamed;

/** A query given as SQL text plus the arguments it binds into a compiled program. */
public interface SqlQuery {
    String getSql();

    void bindTo(ProgramBinder binder);
}
