// Stand-in for the library precondition check notNull (Guava/gRPC style checkNotNull).
package checks;

public final class Require {
    private Require() {
    }

    public static <T> T notNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
