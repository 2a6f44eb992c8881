/*
 * Subclasses fill the bounds cache in layoutImages, which runs through initImagePositions,
 * resetLayout and resizeLayout. initImageViews creates the cell views once, and
 * applyImagePositions (also reached under several other names) copies each cached bound into its
 * view's layout params. Rebuilding the cache does not move any view on its own; views follow only
 * the next time applyImagePositions runs. A touch gesture keeps its state in the fields below from
 * DOWN to UP. Each MOVE on an edge is queued on taskQueue as a ResizeTask that carries the
 * caller's resize function, such as ResizeImageFunction2, which edits the cache and calls
 * updateImageViews.
 */
package app.collage2;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.image.util.CropBounds;
import app.image.util.TaskQueue;
import app.image.view.CollageImageView;
import kotlin.jvm.functions.Function3;

/**
 * Base of the four-cell collages. It keeps one CropBounds per cell (width, height, x, y in left, top, right,
 * bottom), one CollageImageView per cell as its only children, and turns touches on a cell into resize steps along
 * the touched edge or, without an edge or a drag, into an image click.
 */
public abstract class CollageViewBase extends h.f.a.c.b {

    /** The order is the one the resize functions' ordinal tables are written for. */
    public enum ImageEdge {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP, BOTTOM, LEFT, RIGHT
    }

    /**
     * handleImageTouch adds one ResizeTask here for each MOVE event on an edge.
     */
    public final TaskQueue taskQueue = new TaskQueue();
    /** Index of the cell the current touch began on. */
    public int activeImage;

    private final int imageCount;
    /**
     * There is one slot per cell, and every slot is null until layoutImages fills it; updateImage
     * skips null slots.
     */
    private final CropBounds[] imageSizeAndPosCache;
    private final List<CollageImageView> imageViews = new ArrayList<>();
    /**
     * This is the depth of the touch band along each side of a cell, for example 72 px at 3x
     * density. edgeAt narrows it on small cells.
     */
    private final float edgeBand;
    /**
     * A touch away from the edges still counts as a click while it moves no more than this many
     * pixels on either axis.
     */
    private final int touchSlop;
    /**
     * A value of 0 means the size is not known yet, and the getters then fall back to the view's
     * current size.
     */
    private int layoutWidth;
    private int layoutHeight;
    private boolean layoutInflated;
    private ImageEdge touchedImageEdge;
    /**
     * This is the raw screen point of the last resize step, moved after every step so that each
     * ResizeTask covers only the movement since the previous one.
     */
    private float startX;
    private float startY;
    /**
     * This is the raw point of ACTION_DOWN, kept for the whole gesture so the slop test measures
     * total distance from it rather than from the last event.
     */
    private float downX;
    private float downY;
    /**
     * Once set, this stays set until the next DOWN, which stops UP from counting as a click.
     */
    private boolean dragged;

    /**
     * width and height are the size of the frame the collage is made for (0 when not known yet; the view's own size
     * is used then). The flag is the library's master orientation, which these fixed layouts do not read.
     */
    public CollageViewBase(Context context, AttributeSet attrs, int imageCount, int width, int height, boolean flag, Uri[] imageUris) {
        super(context, attrs, width, height, imageUris);
        this.imageCount = imageCount;
        // The array length fixes how many cells applyImagePositions walks.
        this.imageSizeAndPosCache = new CropBounds[imageCount];
        this.layoutWidth = width;
        this.layoutHeight = height;
        // Converts 24dp to pixels for this screen's density.
        this.edgeBand = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public int getLayoutWidth() {
        // With a 0x0 frame before layout, both getters return 0, and getMinDimension then returns
        // 0 as well.
        return layoutWidth > 0 ? layoutWidth : getWidth();
    }

    public int getLayoutHeight() {
        return layoutHeight > 0 ? layoutHeight : getHeight();
    }

    /** The smallest size a cell may be resized to: a sixth of the shorter side (100 for 900x600). */
    public float getMinDimension() {
        return Math.min(getLayoutWidth(), getLayoutHeight()) / 6.0f;
    }

    public CropBounds[] getImageSizeAndPosCache() {
        return imageSizeAndPosCache;
    }

    public List<CollageImageView> getImageViews() {
        return imageViews;
    }

    /** The edge the current touch began on, or null when it began inside the cell. */
    public ImageEdge getTouchedImageEdge() {
        return touchedImageEdge;
    }

    public void setLayoutInflated(boolean layoutInflated) {
        this.layoutInflated = layoutInflated;
    }

    /** Takes the laid-out size as the layout size. */
    public void initLayoutSize() {
        // Before layout this stores 0, which the getters treat as unknown and replace with the
        // live size.
        layoutWidth = getWidth();
        layoutHeight = getHeight();
    }

    public void measureLayout() {
        initLayoutSize();
    }

    /** Fills the bounds cache with the layout's first positions. */
    public void initImagePositions() {
        layoutImages();
    }

    /** Overridden by each layout to fill the bounds cache. */
    public void layoutImages() {
    }

    /** Makes the cell views once, then places them. */
    public void initImageViews() {
        // The guard stops repeated calls, including those through createImageViews or
        // setupImageCache, from adding a second set of children.
        if (imageViews.isEmpty()) {
            for (int i = 0; i < imageCount; i++) {
                CollageImageView imageView = new CollageImageView(getContext());
                imageViews.add(imageView);
                // updateImage casts to FrameLayout.LayoutParams, so views must be added with these
                // params. Their 0x0 size remains until a cached bound replaces it.
                addView(imageView, new FrameLayout.LayoutParams(0, 0));
            }
        }
        applyImagePositions();
    }

    public void createImageViews() {
        initImageViews();
    }

    public void setupImageCache() {
        initImageViews();
    }

    /** Moves every cell view to its bounds; cells without bounds or without a view yet are skipped. */
    public void applyImagePositions() {
        // The loop stops at the shorter of the two, so calling this before initImageViews moves
        // nothing.
        for (int i = 0; i < imageSizeAndPosCache.length && i < imageViews.size(); i++) {
            updateImage(i);
        }
    }

    public void updateImageViews() {
        applyImagePositions();
    }

    public void refreshImageViews() {
        applyImagePositions();
    }

    /** Moves cell view index to its bounds: size from left/top, position from right/bottom. */
    public void updateImage(int index) {
        CropBounds bounds = imageSizeAndPosCache[index];
        if (bounds == null || index >= imageViews.size()) {
            return;
        }
        CollageImageView imageView = imageViews.get(index);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        // Each value is rounded on its own; for example, a width of 450.6 at x 449.4 becomes 451
        // wide at margin 449.
        params.width = Math.round(bounds.left);
        params.height = Math.round(bounds.top);
        params.leftMargin = Math.round(bounds.right);
        params.topMargin = Math.round(bounds.bottom);
        imageView.setLayoutParams(params);
        invalidate();
    }

    /** Shows the stored image of every cell. */
    public void loadImages(boolean flag) {
        // The loop stops at the shorter of the view list and imageUris, so it does nothing before
        // initImageViews has run.
        for (int i = 0; i < imageViews.size() && i < imageUris.length; i++) {
            imageViews.get(i).setImageURI(imageUris[i]);
        }
    }

    public void initMasterView(boolean flag) {
        loadImages(flag);
    }

    /**
     * DOWN picks the cell and the edge under the finger (a band along each side; two bands make a corner). MOVE on
     * an edge queues a resize step by the distance moved since the last step. UP without an edge and without a drag
     * is an image click.
     */
    public boolean handleImageTouch(View view, MotionEvent event, Function3 resizeImage) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // indexOf returns -1 when the view is not one of the cell views, and a click would
                // then report -1.
                activeImage = imageViews.indexOf(view);
                // The edge test uses cell-local x and y, while all distances use raw screen
                // coordinates, which stay valid even when the cell itself moves during a resize.
                touchedImageEdge = edgeAt(view, event.getX(), event.getY());
                startX = downX = event.getRawX();
                startY = downY = event.getRawY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchedImageEdge != null) {
                    dragged = true;
                    // The task gets this event together with the previous step's point; with
                    // startX at 500 and a raw x of 512, the step covers 12 px.
                    taskQueue.tasks.add(new ResizeTask(event, startX, startY, resizeImage, this));
                    taskQueue.runNext();
                    // Moving the start point after each step keeps steps from adding up; without
                    // it, every step would repeat the whole distance from DOWN.
                    startX = event.getRawX();
                    startY = event.getRawY();
                } else if (Math.abs(event.getRawX() - downX) > touchSlop || Math.abs(event.getRawY() - downY) > touchSlop) {
                    dragged = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (touchedImageEdge == null && !dragged) {
                    performImageClick(activeImage);
                }
                // The edge is cleared on UP and CANCEL, so a resize call made outside a gesture
                // sees no edge and changes nothing.
                touchedImageEdge = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                touchedImageEdge = null;
                break;
        }
        // Returning true for DOWN is what keeps the MOVE and UP events of the gesture coming to
        // this view.
        return true;
    }

    public boolean handleTouch(View view, MotionEvent event, Function3 resizeImage) {
        return handleImageTouch(view, event, resizeImage);
    }

    private ImageEdge edgeAt(View view, float x, float y) {
        // The band shrinks to a quarter of the shorter side. A 60 px wide cell therefore gets 15
        // px bands, which leaves its middle half free for clicks.
        float band = Math.min(edgeBand, Math.min(view.getWidth(), view.getHeight()) / 4.0f);
        boolean left = x < band;
        boolean right = x > view.getWidth() - band;
        boolean top = y < band;
        boolean bottom = y > view.getHeight() - band;
        // Corners are tested first, so a point inside two bands counts as the corner; x 5, y 5
        // gives TOP_LEFT, not TOP.
        if (top && left) {
            return ImageEdge.TOP_LEFT;
        } else if (top && right) {
            return ImageEdge.TOP_RIGHT;
        } else if (bottom && left) {
            return ImageEdge.BOTTOM_LEFT;
        } else if (bottom && right) {
            return ImageEdge.BOTTOM_RIGHT;
        } else if (top) {
            return ImageEdge.TOP;
        } else if (bottom) {
            return ImageEdge.BOTTOM;
        } else if (left) {
            return ImageEdge.LEFT;
        } else if (right) {
            return ImageEdge.RIGHT;
        }
        return null;
    }

    @Override
    protected void showImage(int index, Uri uri) {
        // An index past the created views is ignored, so a call made before initImageViews has no
        // effect.
        if (index < imageViews.size()) {
            imageViews.get(index).setImageURI(uri);
        }
    }

    @Override
    protected void resetLayout() {
        initImagePositions();
    }

    @Override
    protected void resizeLayout(int width, int height) {
        // The new size takes precedence over the view's own size in the getters from now on,
        // unless it is 0.
        layoutWidth = width;
        layoutHeight = height;
        initImagePositions();
    }
}
