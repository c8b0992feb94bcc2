// Stand-in for Firebase Database tree-visitor interface merged into TaggedValue (compile-only, nothing runs it).
package x7;
public interface d_2 {}
