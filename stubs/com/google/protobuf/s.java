// Stand-in for protobuf-lite's unknown-field schema under its shrunk name s (UnknownFieldSchema
// in protobuf-javalite, where it is package-private). The project's schema code only passes it on.
package com.google.protobuf;

public class s {
}
