package com.google.protobuf;

import java.io.IOException;

/**
 * Flat byte string: tree depth 0, and always balanced.
 */
public abstract class LiteralByteString extends ByteString {
    @Override // com.google.protobuf.ByteString
    public final int getTreeDepth() {
        return 0;
    }

    @Override // com.google.protobuf.ByteString
    public final boolean isBalanced() {
        return true;
    }

    @Override // com.google.protobuf.ByteString
    public byte internalByteAt(int i) {
        return byteAt(i);
    }

    public abstract boolean equalsRange(LiteralByteString other, int offset, int length);

    @Override // com.google.protobuf.ByteString
    public final void writeToReverse(ByteOutput byteOutput) throws IOException {
        // A flat string is a single chunk, so reverse order writes the same bytes as forward
        // order.
        writeTo(byteOutput);
    }
}
