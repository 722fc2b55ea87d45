/*
 * Linked waiter node: the no-argument constructor records the calling thread through
 * ListenableTask.helper, while NONE records none.
 */
package unnamed;

public final class WaiterNode {

    public static final WaiterNode NONE = new WaiterNode(0);
    public volatile Thread waiter;
    public volatile WaiterNode next;


   public WaiterNode() {
      ListenableTask.helper.setThread(this, Thread.currentThread());
   }

   public WaiterNode(int unused) {
   }
}
