// Stand-in for In-App Messaging's analytics connector listener (compile-only, nothing runs it).
package fiam;
public class FiamAnalyticsConnectorListener {
    public FiamAnalyticsConnectorListener(Object emitter, int kind) {
    }
}
