/*
 * Singly linked node pairing a task with the executor that runs it; EMPTY has both set to null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutionNode {
  public static final ExecutionNode EMPTY = new ExecutionNode();

  public ExecutionNode next;
  public final Runnable task;
  public final Executor executor;

  public ExecutionNode() {
    this.task = null;
    this.executor = null;
  }

  public ExecutionNode(Runnable task, Executor executor) {
    this.task = task;
    this.executor = executor;
  }
}
