// Stand-in for protobuf-lite's unsafe UTF-8 processor under its shrunk name t, which no served
// package holds. It does the same work as the project's safe processor, which it reuses.
package com.google.protobuf;

public final class t extends unnamed.SafeProcessor {
}
