// Stand-in for Kotlin's Intrinsics.areEqual under the names the code uses (equalsText, isSame).
package strings;

import java.util.Objects;

public final class StringMatch {
    private StringMatch() {
    }

    public static boolean equalsText(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isSame(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
