package unnamed;

/** Holds a policy that others read, and the lock that guards its use. */
public interface PolicyHolder {
    Policy getPolicy();

    Object getLock();
}
