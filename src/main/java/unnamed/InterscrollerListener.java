package unnamed;

/**
 * Builds the text of an object as its class name followed by the values chained from head, e.g.
 * "DispatchTask{callback}". Values are appended by linking a new node after tail.
 */
public final class InterscrollerListener {
    public final String className;
    public final ChannelInfo head = new ChannelInfo(22, false);
    public Object tail = head;

    public InterscrollerListener(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(32).append(className).append('{');
        String separator = "";
        for (ChannelInfo node = head.next; node != null; node = node.next) {
            builder.append(separator).append(node.value);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
