// Stand-in for In-App Messaging timer-callback interface merged into TaggedValue (compile-only, nothing runs it).
package q8;
public interface k_2 {}
