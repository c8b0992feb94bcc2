// Stand-in for measurement's consent type (compile-only, nothing runs it).
package measurement;
public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA
}
