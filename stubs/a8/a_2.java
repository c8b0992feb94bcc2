// Stand-in for Firebase Database CompleteChildSource (compile-only, nothing runs it).
package a8;
public interface a_2 {}
