// Stand-in for the Toasty library's toast helper (es.dmoral.toasty.Toasty), not served: a plain android Toast
// with the message; the icon and colours are not drawn.
package i.a.a;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

public final class a {
    /** The typeface toasts are meant to use. */
    public static Typeface a_4 = Typeface.DEFAULT;

    /** Makes (does not show) a toast of the message; duration is Toast.LENGTH_SHORT (0) or LENGTH_LONG (1). */
    public static Toast a(Context context, CharSequence message, Drawable icon, int tintColor, int textColor,
            int duration, boolean withIcon, boolean shouldTint) {
        // Ignores a_4 too; Toasty sets its configured typeface on the toast text.
        return Toast.makeText(context, message, duration);
    }
}
