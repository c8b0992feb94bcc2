// Stand-in for Firebase Database Index (compile-only, nothing runs it).
package c8;
public interface l_2 {}
