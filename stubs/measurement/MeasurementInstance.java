// Stand-in for measurement's instance (compile-only, nothing runs it).
package measurement;
public class MeasurementInstance {
    public MeasurementLog log;
    public static void checkInitialized(Object component) {
    }
}
