// Stand-in for protobuf-javalite's Schema (compile-only, nothing runs it).
package protolite;
public interface Schema {
    void writeTo(Object message, Object writer);
}
