/*
 * Lays out four images in two rows, a wide image beside a narrow one on top and a narrow one
 * beside a wide one below, and sends touches on them to a resize handler. Setup waits for the
 * first global layout with a positive height. It then builds the image views, writes their
 * starting bounds, sets up the bounds cache, makes this view each image's touch listener and loads
 * the images, in that order.
 */
package app.collage2;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import app.image.view.CollageImageView;
import app.image.util.CropBounds;

public final class FourImageCollageView extends CollageViewBase implements View.OnTouchListener {
    public FourImageCollageView(Context context, AttributeSet attrs, int width, int height, boolean doInit, Uri[] imageUris) {
        super(context, attrs, 4, width, height, doInit, imageUris);
        // The listener stays registered through layouts of zero height and removes itself after
        // the first layout with height, so setup runs only once.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
            public void onGlobalLayout() {
                if (FourImageCollageView.this.getHeight() > 0) {
                    FourImageCollageView.this.initImageViews();
                    FourImageCollageView.this.layoutImages();
                    FourImageCollageView.this.setupImageCache();
                    for (CollageImageView imageView : FourImageCollageView.this.getImageViews()) {
                        imageView.setOnTouchListener(FourImageCollageView.this);
                    }
                    FourImageCollageView.this.loadImages(doInit);
                    FourImageCollageView.this.setLayoutInflated(true);
                    FourImageCollageView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @Override // app.collage2.CollageViewBase
    public void layoutImages() {
        // With a 900×600 layout this gives image 0 600×300 at (0,0), image 1 300×300 at (600,0),
        // image 2 300×300 at (0,300) and image 3 600×300 at (300,300).
        getImageSizeAndPosCache()[0] = new CropBounds((getLayoutWidth() * 2.0f) / 3.0f, getLayoutHeight() / 2.0f, 0.0f, 0.0f);
        getImageSizeAndPosCache()[1] = new CropBounds(getLayoutWidth() / 3.0f, getLayoutHeight() / 2.0f, (getLayoutWidth() * 2.0f) / 3.0f, 0.0f);
        getImageSizeAndPosCache()[2] = new CropBounds(getLayoutWidth() / 3.0f, getLayoutHeight() / 2.0f, 0.0f, getLayoutHeight() / 2.0f);
        getImageSizeAndPosCache()[3] = new CropBounds((getLayoutWidth() * 2.0f) / 3.0f, getLayoutHeight() / 2.0f, getLayoutWidth() / 3.0f, getLayoutHeight() / 2.0f);
        refreshImageViews();
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        // Every touch event gets a new handler bound to this view, and handleTouch's result
        // becomes this listener's result.
        return handleTouch(v, event, new ResizeImageHandler(this));
    }

    /** Maps the ordinal of a touched image edge to the edge case number checked by {@link ResizeImageHandler}. */
    public static final class EdgeSwitchMap {
        public static final int[] EDGE_CASES;

        static {
            // The values() result is discarded; the call only makes the ImageEdge enum initialize
            // before the table is built.
            CollageViewBase.ImageEdge.values();
            // Indexed by ImageEdge ordinal, so ordinal 0 maps to case 6 and ordinal 1 to case 1.
            // The table has eight entries, so an ordinal above 7 would throw
            // ArrayIndexOutOfBoundsException.
            EDGE_CASES = new int[]{6, 1, 5, 3, 8, 4, 7, 2};
        }
    }
}
