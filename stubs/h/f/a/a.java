// Stand-in for the collage library's view factory (h.f.a.a), not served here: builds the project's own four-cell
// collage view (app.collage2) for a CollageLayout, each made for the given frame size and sharing one image array.
package h.f.a;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.collage.layout.model.CollageLayout;

import app.collage2.CollageView4Image;
import app.collage2.CollageView4Image2;
import app.collage2.FourImageCollageView;

public final class a {
    private final Context context;
    private final AttributeSet attrs;
    private final int width;
    private final int height;
    private final boolean flag;
    private final Uri[] imageUris;

    public a(Context context, AttributeSet attrs, int width, int height, boolean flag, Uri[] imageUris) {
        this.context = context;
        this.attrs = attrs;
        this.width = width;
        this.height = height;
        this.flag = flag;
        this.imageUris = imageUris;
    }

    public h.f.a.c.b a(CollageLayout layout) {
        switch (layout) {
            case FOUR_IMAGE_COLUMNS:
                return new CollageView4Image(context, attrs, width, height, flag, imageUris);
            case FOUR_IMAGE_ROWS:
                return new CollageView4Image2(context, attrs, width, height, flag, imageUris);
            default:
                return new FourImageCollageView(context, attrs, width, height, flag, imageUris);
        }
    }
}
