// Stand-in for measurement's log (compile-only, nothing runs it).
package measurement;
public abstract class MeasurementLog {
    public MeasurementLog warn;
    public abstract void log(Object a, Object b);
}
