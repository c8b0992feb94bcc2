// Stand-in for In-App Messaging dismiss type (compile-only, nothing runs it).
package m8;
public enum y_2 {
    AUTO
}
