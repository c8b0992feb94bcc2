// Stand-in for Material's BaseTransientBottomBar as TaggedValue calls it; the real dispatchDismiss
// is protected (compile-only, nothing runs it).
package snackbar;
public interface TransientBottomBar {
    void dispatchDismiss(int event);
}
