// Stand-in: the collage library's AbstractCollageView under the shrunk name the photo collage screen holds
// (h.f.a.c.b); see com.gerardbradshaw.collageview.views.AbstractCollageView.
package h.f.a.c;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.gerardbradshaw.collageview.views.AbstractCollageView;

public abstract class b extends AbstractCollageView {
    public b(Context context, AttributeSet attrs, int frameWidth, int frameHeight, Uri[] imageUris) {
        super(context, attrs, frameWidth, frameHeight, imageUris);
    }
}
