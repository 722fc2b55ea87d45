/*
 * Operations a message schema performs on messages passed as Object: checking initialization,
 * freezing, creating instances, parsing from a byte range or a reader, merging, writing, hashing,
 * sizing and comparing.
 */
package unnamed;

public interface SchemaAccessor {
        boolean isInitialized(Object protoNomalizer);

        void makeImmutable(Object protoNomalizer);

        GeneratedMessageLite2 newInstance();

        void parseBytes(Object protoNormalizer, byte[] data, int position, int limit, ParseState state);

  void mergeFromReader(Object normalizer, Reader2 reader, Instances _extensionRegistry);


  void mergeFrom(Object protoBuilder, Object protoBuilder2);

  void writeTo(Object protoNomalizer, FieldWriter _writer);


        int computeHash(GeneratedMessageLite2 protoMessage);

    int getSerializedSize(GeneratedMessageLite2 protoMessage);

    boolean isEqual(GeneratedMessageLite2 protoNomalizer, Object protoBuilder);
}
