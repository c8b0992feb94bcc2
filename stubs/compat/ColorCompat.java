// Stand-in for androidx ContextCompat.getColor under the name the code uses; hands on to the real one.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorCompat {
    private ColorCompat() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
