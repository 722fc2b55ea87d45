package unnamed;

/** The task source of the second kind of SignalTaskRunner. */
public interface SecondaryTaskSource extends TaskSource {
}
