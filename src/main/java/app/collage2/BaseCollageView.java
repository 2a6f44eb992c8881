/*
 * The constructor passes every argument to CollageViewBase unchanged and adds no members, so both
 * names behave the same.
 */
package app.collage2;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

/** The collage base under the name CollageView4Image2 and ResizeImageFunction2 use; see CollageViewBase. */
public abstract class BaseCollageView extends CollageViewBase {
    public BaseCollageView(Context context, AttributeSet attrs, int imageCount, int width, int height, boolean flag, Uri[] imageUris) {
        super(context, attrs, imageCount, width, height, flag, imageUris);
    }
}
