// Stand-in for In-App Messaging's InAppMessagingDismissType (compile-only, nothing runs it).
package fiam;
public enum InAppMessagingDismissType {
    /**
     * Has only AUTO; the real enum also has CLICK, SWIPE and an unknown type.
     */
    AUTO
}
