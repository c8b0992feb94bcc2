// Stand-in for the play-core internal provider interface merged into TaggedValue (compile-only, nothing runs it).
package q6;
public interface c_2 {
    Object j();
}
