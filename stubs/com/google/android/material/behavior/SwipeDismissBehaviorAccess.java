// Shim reading SwipeDismissBehavior's package-private swipeDirection (no getter in material).
package com.google.android.material.behavior;
public final class SwipeDismissBehaviorAccess {
    public static int swipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
