// Stand-in for encoders EncodingException (compile-only, nothing runs it).
package encoders;
public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
