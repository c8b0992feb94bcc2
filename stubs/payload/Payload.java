// Stand-in for encoded payload (compile-only, nothing runs it).
package payload;
public interface Payload {}
