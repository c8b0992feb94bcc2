// Stand-in for AccessibilityViewCommand interface merged into TaggedValue (compile-only, nothing runs it).
package m0;
public interface z_2 {}
