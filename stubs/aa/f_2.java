// Stand-in for library interface merged into TaggedValue (compile-only, nothing runs it).
package aa;
public interface f_2 {}
