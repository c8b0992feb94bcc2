// Stand-in for the play-core internal provider interface, which TaggedValue implements (compile-only, nothing runs it).
package playcore;
public interface Provider {
    Object provide();
}
