// Stand-in for GMS App Set client (compile-only, nothing runs it).
package app.wrapper;
public interface b_2 extends r4.e_2 {}
