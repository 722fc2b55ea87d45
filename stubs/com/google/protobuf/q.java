// Stand-in for protobuf-lite's rope byte string under its shrunk name q. protobuf-javalite holds it
// only as the package-private RopeByteString, which code outside the package cannot name: this is
// the rope of left and right, f bytes long, and it reads its bytes through their concatenation.
package com.google.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;

public final class q extends ByteString {
    /** The least length of a balanced rope of each tree depth. */
    public static final int[] minLengthByDepth = RopeByteString.minLengthByDepth;

    public final ByteString left;
    public final ByteString right;
    public final int f;
    private final int treeDepth;
    private final ByteString bytes;

    public q(ByteString left, ByteString right) {
        this.left = left;
        this.right = right;
        this.f = left.size() + right.size();
        this.treeDepth = Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1;
        this.bytes = left.concat(right);
    }

    /** Whether a byte string is balanced, for callers outside this package. */
    public static boolean isBalanced(ByteString bytes) {
        return bytes.isBalanced();
    }

    public static int minLength(int depth) {
        return RopeByteString.minLength(depth);
    }

    @Override
    public byte byteAt(int index) {
        return bytes.byteAt(index);
    }

    @Override
    byte internalByteAt(int index) {
        return bytes.internalByteAt(index);
    }

    @Override
    public int size() {
        return f;
    }

    @Override
    public ByteString substring(int beginIndex, int endIndex) {
        return bytes.substring(beginIndex, endIndex);
    }

    @Override
    protected void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        bytes.copyToInternal(target, sourceOffset, targetOffset, numberToCopy);
    }

    @Override
    public void copyTo(ByteBuffer target) {
        bytes.copyTo(target);
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        bytes.writeTo(out);
    }

    @Override
    void writeToInternal(OutputStream out, int sourceOffset, int numberToWrite) throws IOException {
        bytes.writeToInternal(out, sourceOffset, numberToWrite);
    }

    @Override
    void writeTo(ByteOutput output) throws IOException {
        left.writeTo(output);
        right.writeTo(output);
    }

    @Override
    void writeToReverse(ByteOutput output) throws IOException {
        right.writeToReverse(output);
        left.writeToReverse(output);
    }

    @Override
    public ByteBuffer asReadOnlyByteBuffer() {
        return bytes.asReadOnlyByteBuffer();
    }

    @Override
    public List<ByteBuffer> asReadOnlyByteBufferList() {
        return bytes.asReadOnlyByteBufferList();
    }

    @Override
    protected String toStringInternal(Charset charset) {
        return bytes.toStringInternal(charset);
    }

    @Override
    public boolean isValidUtf8() {
        return bytes.isValidUtf8();
    }

    @Override
    protected int partialIsValidUtf8(int state, int offset, int length) {
        return bytes.partialIsValidUtf8(state, offset, length);
    }

    @Override
    public boolean equals(Object other) {
        return other == this || bytes.equals(other);
    }

    @Override
    public InputStream newInput() {
        return bytes.newInput();
    }

    @Override
    public CodedInputStream newCodedInput() {
        return bytes.newCodedInput();
    }

    @Override
    protected int getTreeDepth() {
        return treeDepth;
    }

    @Override
    protected boolean isBalanced() {
        return f >= minLength(treeDepth);
    }

    @Override
    protected int partialHash(int h, int offset, int length) {
        return bytes.partialHash(h, offset, length);
    }
}
