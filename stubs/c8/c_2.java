// Stand-in for Firebase Database ChildKey (compile-only, nothing runs it).
package c8;
public interface c_2 {}
