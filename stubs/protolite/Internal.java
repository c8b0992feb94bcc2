// Stand-in for protobuf-javalite's Internal (UTF-8 charset) (compile-only, nothing runs it).
package protolite;
public interface Internal {
    java.nio.charset.Charset UTF_8 = java.nio.charset.StandardCharsets.UTF_8;
}
