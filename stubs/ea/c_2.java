// Stand-in for library interface merged into TaggedValue (compile-only, nothing runs it).
package ea;
public interface c_2 {}
