// Stand-in for library interface merged into TaggedValue (compile-only, nothing runs it).
package bc;
public interface c_2 {}
