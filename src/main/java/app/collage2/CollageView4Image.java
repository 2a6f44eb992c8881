/*
 * Lays out four collage images whose bounds come from halves and thirds of the view's size, and
 * makes each image respond to touch. Setup waits for the first global layout that reports a
 * nonzero height. It then sizes the layout, fills the shared position cache, creates the image
 * views, attaches this view as their touch listener and removes the layout listener. Each touch is
 * forwarded to the base class together with a ResizeImageFunction bound to this view, which
 * rewrites the cache and reapplies it.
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

public final class CollageView4Image extends CollageViewBase implements View.OnTouchListener {
    public CollageView4Image(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, boolean masterHorizontal, Uri[] imageUris) {
        super(context, attributeSet, 4, defStyleAttr, defStyleRes, masterHorizontal, imageUris);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Set up the images once the view has been laid out with a real height
                if (CollageView4Image.this.getHeight() > 0) {
                    // Layout size is initialised before positions, because initImagePositions
                    // computes every slot from getLayoutWidth and getLayoutHeight.
                    CollageView4Image.this.initLayoutSize();
                    CollageView4Image.this.initImagePositions();
                    CollageView4Image.this.initImageViews();
                    CollageView4Image collageView = CollageView4Image.this;
                    for (CollageImageView imageView : collageView.getImageViews()) {
                        imageView.setOnTouchListener(collageView);
                    }
                    CollageView4Image.this.initMasterView(masterHorizontal);
                    CollageView4Image.this.setLayoutInflated(true);
                    // The listener is removed only after a pass with a real height, so a
                    // zero-height pass leaves it registered for the next layout.
                    CollageView4Image.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @Override
    public void initImagePositions() {
        // For a 600x900 layout, slot 0 gets (300, 600, 0, 0), slot 1 (300, 300, 300, 0), slot 2
        // (300, 300, 0, 600) and slot 3 (300, 600, 300, 300), before applyImagePositions pushes
        // them to the views.
        getImageSizeAndPosCache()[0] = new CropBounds(getLayoutWidth() / 2.0f, getLayoutHeight() * 2.0f / 3.0f, 0.0f, 0.0f);
        getImageSizeAndPosCache()[1] = new CropBounds(getLayoutWidth() / 2.0f, getLayoutHeight() / 3.0f, getLayoutWidth() / 2.0f, 0.0f);
        getImageSizeAndPosCache()[2] = new CropBounds(getLayoutWidth() / 2.0f, getLayoutHeight() / 3.0f, 0.0f, getLayoutHeight() * 2.0f / 3.0f);
        getImageSizeAndPosCache()[3] = new CropBounds(getLayoutWidth() / 2.0f, getLayoutHeight() * 2.0f / 3.0f, getLayoutWidth() / 2.0f, getLayoutHeight() / 3.0f);
        applyImagePositions();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // A new function reference bound to this view is created on each event, and its invoke
        // casts the receiver back to CollageView4Image.
        return handleImageTouch(view, motionEvent, new ResizeImageFunction(this));
    }
}
