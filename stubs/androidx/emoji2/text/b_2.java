// Stand-in for a User Messaging Platform (UMP) null check (not served here).
package androidx.emoji2.text;

import java.util.Objects;

public final class b_2 {
    public static void x(Object value) {
        Objects.requireNonNull(value);
    }
}
