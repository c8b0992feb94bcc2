// Stand-in for the User Messaging Platform's (UMP) PrivacyOptionsRequirementStatus (not served here).
package w6;

public enum d_2 {
    NOT_REQUIRED,
    REQUIRED,
    UNKNOWN
}
