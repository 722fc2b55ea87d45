/*
 * Serves several roles through one untyped target, and each method casts target to the type it
 * needs. logEvent needs a ClientSource, onError a ListenerHolder, logException a ReportHost,
 * pushNode an ArrayDeque of ByteSequence and getKeyHandle a KeyHandler. Calling a method on an
 * instance built for another role fails with ClassCastException. The no-argument constructor
 * creates the deque that pushNode uses to balance rope pieces on a stack.
 */
package unnamed;

import android.os.Handler;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Optional;

import javax.crypto.NoSuchPaddingException;

public final class ReportingDispatcher implements ExceptionCallback, KeyHandleSource {
    public final Object target;

    public ReportingDispatcher(Object target) {
        this.target = target;
    }

    public ReportingDispatcher() {
        this.target = new ArrayDeque();
    }

    /**
     * Builds one request from the number j, the flag's name and a fixed pair, adds the optional
     * value through ParamConsumer when it is present, and sends the request.
     */
    public void logEvent(FeatureFlags featureFlags, long j, Optional optional) {
        ClientSource clientSource = (ClientSource) this.target;
        RequestBuilder4 newBuilder = clientSource.newBuilder();
        newBuilder.put(AppUtils.decode(-1026166471260213L), Long.toString(j));
        newBuilder.put(AppUtils.decode(-1026205125965877L), featureFlags.name());
        newBuilder.put(AppUtils.decode(-1026248075638837L), AppUtils.decode(-1026278140409909L));
        optional.ifPresent(new ParamConsumer(newBuilder, 1));
        newBuilder.send();
    }

    @Override
    public void onError(Exception exc) {
        ListenerHolder listenerHolder = (ListenerHolder) this.target;
        listenerHolder.getClass();
        // Restores the interrupt flag that catching InterruptedException cleared, so code further
        // up still sees it. The error is then logged as 2025 with duration -1.
        if (exc instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
        ((AudioTrackLauncher) listenerHolder.payload).logFailure(2025, -1L, exc);
    }

    public void logException(Exception exc) {
        AppUtils.decode(-968953211910197L);
        CoroutineUtils.report(AppUtils.decode(-969056291125301L), exc);
        ReportSink reportSink = ((ReportHost) this.target).dispatcher;
        Handler handler = reportSink.handler;
        // Without a handler, the exception is only passed to CoroutineUtils and nothing is posted.
        if (handler == null) {
            return;
        }
        handler.post(new WebViewEventTask(reportSink, exc, 6));
    }

    public void pushNode(ByteSequence byteSequence) {
        // Leaves are merged into the stack. A RopeNode is split into its left and right children,
        // which are pushed in that order, and any other type is rejected.
        if (byteSequence.isLeaf()) {
            int length = byteSequence.getLength();
            int binarySearch = Arrays.binarySearch(RopeNode.FIBONACCI_LENGTHS, length);
            if (binarySearch < 0) {
                // Not found: take the index of the next smaller entry
                binarySearch = (-binarySearch) - 2;
            }
            // Example: a search result of -5 means insertion point 4, so binarySearch becomes 3,
            // the index of the last entry not above the length, and i is 4.
            int i = binarySearch + 1;
            Object obj = this.target;
            int minLengthForDepth = RopeNode.minLengthForDepth(i);
            // If the top of the stack is shorter than the minimum for depth i, the short pieces
            // are joined first; otherwise the leaf is pushed as it is.
            if (!((ArrayDeque) obj).isEmpty() && ((ByteSequence) ((ArrayDeque) obj).peek()).getLength() < minLengthForDepth) {
                int minLengthForDepth2 = RopeNode.minLengthForDepth(binarySearch);
                ByteSequence byteSequence2 = (ByteSequence) ((ArrayDeque) obj).pop();
                // Popped pieces go on the left because the stack top holds the bytes that came
                // earlier, which keeps the byte order.
                while (!((ArrayDeque) obj).isEmpty() && ((ByteSequence) ((ArrayDeque) obj).peek()).getLength() < minLengthForDepth2) {
                    byteSequence2 = new RopeNode((ByteSequence) ((ArrayDeque) obj).pop(), byteSequence2);
                }
                RopeNode ropeNode = new RopeNode(byteSequence2, byteSequence);
                // Keeps absorbing earlier pieces while the top is shorter than the minimum length
                // one depth above the merged node, then pushes the result.
                while (!((ArrayDeque) obj).isEmpty()) {
                    int binarySearch2 = Arrays.binarySearch(RopeNode.FIBONACCI_LENGTHS, ropeNode.getLength());
                    if (binarySearch2 < 0) {
                        binarySearch2 = (-binarySearch2) - 2;
                    }
                    if (((ByteSequence) ((ArrayDeque) obj).peek()).getLength() >= RopeNode.minLengthForDepth(binarySearch2 + 1)) {
                        break;
                    }
                    ropeNode = new RopeNode((ByteSequence) ((ArrayDeque) obj).pop(), ropeNode);
                }
                ((ArrayDeque) obj).push(ropeNode);
                return;
            }
            ((ArrayDeque) obj).push(byteSequence);
        } else if (byteSequence instanceof RopeNode) {
            RopeNode ropeNode2 = (RopeNode) byteSequence;
            pushNode(ropeNode2.left);
            pushNode(ropeNode2.right);
        } else {
            throw new IllegalArgumentException(AppUtils.decode(-2274236722837557L).concat(String.valueOf(byteSequence.getClass())));
        }
    }

    @Override
    public Object getKeyHandle(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Delegates to the KeyHandler, passing null as the second argument.
        return ((KeyHandler) this.target).load(algorithm, null);
    }
}
