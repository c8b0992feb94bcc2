// Stand-in for measurement's log-event-later task (compile-only, nothing runs it).
package measurement;
public class LogEventTask {
    public LogEventTask(Object a, Object b, Object c, Object d, int kind) {
    }
}
