// Stand-in for encoders fallback encoder (compile-only, nothing runs it).
package encoders;
public interface FallbackEncoder extends ObjectEncoder {}
