/*
 * A four-image collage view that waits for the first layout pass with a nonzero height, then
 * measures itself, computes four tile rectangles, creates the image views, routes their touches
 * back to this view and loads the images. The top row holds a one-third-width tile beside a
 * two-thirds tile, and the bottom row mirrors that split. Touch handling is delegated to the base
 * class's handleTouch together with a ResizeImageFunction2 bound to this view.
 */
package app.collage2;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import app.image.util.CropBounds;
import app.image.view.CollageImageView;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class CollageView4Image2 extends BaseCollageView implements View.OnTouchListener {
    public CollageView4Image2(Context context, AttributeSet set, int defStyleAttr, int defStyleRes, boolean flag, Uri[] uris) {
        super(context, set, 4, defStyleAttr, defStyleRes, flag, uris);
        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap();
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A zero height means layout has not happened yet, so the listener stays
                // registered and waits for a later pass.
                if (getHeight() > 0) {
                    measureLayout();
                    layoutImages();
                    createImageViews();
                    CollageView4Image2 view = CollageView4Image2.this;
                    for (CollageImageView imageView : view.getImageViews()) {
                        imageView.setOnTouchListener(view);
                    }
                    CollageView4Image2.this.loadImages(flag);
                    CollageView4Image2.this.setLayoutInflated(true);
                    // Removing the listener here makes the setup run once, so later layout passes
                    // do not rebuild the image views.
                    CollageView4Image2.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    // Top row: narrow left, wide right; bottom row: wide left, narrow right.
    @Override
    public void layoutImages() {
        // For a 300 by 200 layout, the four tiles get arguments (100, 100, 0, 0), (200, 100, 100,
        // 0), (200, 100, 0, 100) and (100, 100, 200, 100).
        getImageSizeAndPosCache()[0] = new CropBounds(((float) getLayoutWidth()) / 3.0f, ((float) getLayoutHeight()) / 2.0f, 0.0f, 0.0f);
        getImageSizeAndPosCache()[1] = new CropBounds((((float) getLayoutWidth()) * 2.0f) / 3.0f, ((float) getLayoutHeight()) / 2.0f, ((float) getLayoutWidth()) / 3.0f, 0.0f);
        getImageSizeAndPosCache()[2] = new CropBounds((((float) getLayoutWidth()) * 2.0f) / 3.0f, ((float) getLayoutHeight()) / 2.0f, 0.0f, ((float) getLayoutHeight()) / 2.0f);
        getImageSizeAndPosCache()[3] = new CropBounds(((float) getLayoutWidth()) / 3.0f, ((float) getLayoutHeight()) / 2.0f, (((float) getLayoutWidth()) * 2.0f) / 3.0f, ((float) getLayoutHeight()) / 2.0f);
        updateImageViews();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // A new ResizeImageFunction2 is built for every touch event.
        return handleTouch(view, motionEvent, new ResizeImageFunction2(this));
    }
}
