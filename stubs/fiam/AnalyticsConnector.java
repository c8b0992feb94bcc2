// Stand-in for Firebase Analytics' AnalyticsConnector (compile-only, nothing runs it).
package fiam;
public interface AnalyticsConnector {
    Object registerAnalyticsConnectorListener(String origin, Object listener);
}
