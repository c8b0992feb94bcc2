// Stand-in for In-App Messaging's AnalyticsEventsManager (compile-only, nothing runs it).
package fiam;
public abstract class AnalyticsEventsManager {
    public Object handle;
    public AnalyticsConnector analyticsConnector;
}
