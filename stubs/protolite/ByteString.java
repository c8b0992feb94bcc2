// Stand-in for protobuf-javalite's ByteString (compile-only, nothing runs it).
package protolite;
public interface ByteString {}
