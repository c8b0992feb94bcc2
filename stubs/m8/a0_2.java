// Stand-in for In-App Messaging display callbacks (compile-only, nothing runs it).
package m8;
public interface a0_2 {}
