// Stand-in for measurement consent type (compile-only, nothing runs it).
package g5;
public enum d3_2 {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA
}
