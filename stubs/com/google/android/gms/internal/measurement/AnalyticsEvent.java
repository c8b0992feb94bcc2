// Stand-in for measurement event (name, timestamp, params) (compile-only, nothing runs it).
package com.google.android.gms.internal.measurement;
public class AnalyticsEvent {
    public String name;
    public long timestamp;
    public java.util.Map params;
    public AnalyticsEvent(String name, long timestamp, java.util.Map params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
    }
    public Object clone() {
        return new AnalyticsEvent(name, timestamp, params);
    }
}
