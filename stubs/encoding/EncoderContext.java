// Stand-in for encoders stream context (compile-only, nothing runs it).
package encoding;
public class EncoderContext {
    public EncoderContext(java.io.OutputStream out, java.util.Map encoders, java.util.Map valueEncoders, encoders.FallbackEncoder fallback) {
    }
}
