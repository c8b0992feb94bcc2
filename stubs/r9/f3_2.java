// Stand-in for library interface merged into TaggedValue (compile-only, nothing runs it).
package r9;
public interface f3_2 {}
