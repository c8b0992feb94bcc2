// Stand-in for measurement's event-logger interface, which TaggedValue implements (compile-only, nothing runs it).
package measurement;
public interface EventLogger {
    void logEvent(String appId, String name, android.os.Bundle params);
}
