// Stand-in for protobuf-javalite's AbstractMessageLite as TaggedValue's writer uses it (compile-only, nothing runs it).
package protolite;
public interface AbstractMessageLite {}
