// Stand-in for the User Messaging Platform's (UMP) debug options of a consent request (not served here).
package app.consent;

public enum ConsentDebugOption {
    GEO_OVERRIDE_EEA,
    GEO_OVERRIDE_NON_EEA,
    PREVIEWING_DEBUG_MESSAGES
}
