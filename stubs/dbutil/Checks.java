// Stand-in for the Realtime Database library's internal assertion (hardAssert).
package dbutil;

public final class Checks {
    private Checks() {
    }

    public static void check(boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed");
        }
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            // Throws with the message alone; the real hardAssert puts "hardAssert failed: " in
            // front of it.
            throw new AssertionError(message);
        }
    }
}
