// Stand-in for measurement event-logger interface merged into TaggedValue (compile-only, nothing runs it).
package g5;
public interface d5_2 {}
