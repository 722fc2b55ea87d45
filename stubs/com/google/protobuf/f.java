// Stand-in for protobuf-lite's field reader under its shrunk name f (the package-private Reader
// interface of protobuf-javalite), which it extends so that a reader passes straight through.
package com.google.protobuf;

public interface f extends Reader {
}
