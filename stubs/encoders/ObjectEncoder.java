// Stand-in for encoders ObjectEncoder (compile-only, nothing runs it).
package encoders;
public interface ObjectEncoder {
    void encode(Object value, Object context) throws java.io.IOException;
}
