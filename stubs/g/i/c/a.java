// Thin name for androidx.core.content.ContextCompat (b = getColor).
package g.i.c;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a {
    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
