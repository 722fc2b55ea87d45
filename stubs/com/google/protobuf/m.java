// Stand-in for protobuf-lite's extension schema under its shrunk name m (ExtensionSchemaLite in
// protobuf-javalite, where it is package-private). The project's schema code only passes it on.
package com.google.protobuf;

public class m {
}
