// Stand-in for androidx's AccessibilityViewCommand in the one-argument form TaggedValue implements
// (compile-only, nothing runs it).
package accessibility;
public interface ViewCommand {
    boolean perform(android.view.View view);
}
