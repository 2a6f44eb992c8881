// Thin name for androidx.appcompat.content.res.AppCompatResources (c = getDrawable).
package g.b;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class a {
    public static Drawable c(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
