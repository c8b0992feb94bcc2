// Stand-in for UMP internal wrapper of the main executor (compile-only, nothing runs it).
package app.consent;
public class MainExecutorWrapper {
    public MainExecutorWrapper(MainThreadExecutor executor) {
    }
}
