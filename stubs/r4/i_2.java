// Stand-in for GMS client instance (compile-only, nothing runs it).
package r4;
public interface i_2 {}
