// Stand-in for the User Messaging Platform's (UMP) OnConsentFormLoadSuccessListener (not served here).
package w6;

public interface g_2 {
}
