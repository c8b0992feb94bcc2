// Stand-in for measurement's service (compile-only, nothing runs it).
package measurement;
public abstract class MeasurementService {
    public MeasurementInstance instance;
    public abstract MeasurementService worker();
    public abstract void post(Object task);
}
