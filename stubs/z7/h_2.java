// Stand-in for Firebase Database QuerySpec (compile-only, nothing runs it).
package z7;
public class h_2 {}
