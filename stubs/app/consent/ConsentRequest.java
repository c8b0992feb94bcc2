// Stand-in for the User Messaging Platform's (UMP) consent request (not served here; never sent).
package app.consent;

public final class ConsentRequest {
    public Object appId;
    public Object adId;
    public Object device;
    public Object language;
    public Object restrictDeviceId;
    public Object storedInfo;
    public Object screen;
    public Object app;
    public Object sdk;
    public Object debugOptions;

    public ConsentRequest(int kind) {
    }
}
