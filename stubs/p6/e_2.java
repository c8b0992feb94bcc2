// Stand-in for the play-core internal type cast in TaggedValue (compile-only, nothing runs it).
package p6;
public interface e_2 {
}
