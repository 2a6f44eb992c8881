// Stand-in for the collage library's AbstractCollageView (com.gerardbradshaw.collageview), which is not served here.
// It is the API the photo collage screen calls on a collage: set a cell's image, image clicks, border, aspect ratio,
// reset. The cells and their geometry are the project's own views (app.collage2.CollageViewBase and its layouts),
// which fill in the three hooks at the end.
package com.gerardbradshaw.collageview.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class AbstractCollageView extends FrameLayout {

    /** Told the index of a cell tapped without a resize. */
    public interface OnImageClickListener {
        void onImageClick(int index);
    }

    /** The images of the cells by index; the array is shared with the caller that made the view. */
    protected final Uri[] imageUris;
    /** The size of the frame the collage was made for: the area an aspect ratio is fitted into. */
    protected final int frameWidth;
    protected final int frameHeight;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnImageClickListener imageClickListener;
    private boolean borderEnabled;

    public AbstractCollageView(Context context, AttributeSet attrs, int frameWidth, int frameHeight, Uri[] imageUris) {
        super(context, attrs);
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.imageUris = imageUris;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
        borderPaint.setColor(Color.WHITE);
    }

    /** Stores the image of cell index and shows it there. */
    public void m(int index, Uri uri) {
        imageUris[index] = uri;
        showImage(index, uri);
    }

    public void setImageClickListener(OnImageClickListener listener) {
        this.imageClickListener = listener;
    }

    /** Passes a cell tap on to the image click listener. */
    protected void performImageClick(int index) {
        if (imageClickListener != null) {
            imageClickListener.onImageClick(index);
        }
    }

    /** A border draws a line of the border colour around every cell. */
    public void setBorderEnabled(boolean enabled) {
        this.borderEnabled = enabled;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    /**
     * Gives the collage the largest size of this width/height ratio that fits the frame it was made for, and lays
     * the cells out afresh for that size.
     */
    public void setAspectRatio(float ratio) {
        int areaWidth = frameWidth > 0 ? frameWidth : getWidth();
        int areaHeight = frameHeight > 0 ? frameHeight : getHeight();
        int width = areaWidth;
        int height = Math.round(areaWidth / ratio);
        if (height > areaHeight) {
            height = areaHeight;
            width = Math.round(areaHeight * ratio);
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = width;
        params.height = height;
        setLayoutParams(params);
        resizeLayout(width, height);
    }

    /** Clears every cell's image and puts the cells back to the layout's first positions. */
    public void j() {
        for (int i = 0; i < imageUris.length; i++) {
            imageUris[i] = null;
            showImage(i, null);
        }
        resetLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Under a parent that wraps its content the collage keeps the size of the frame it was made for.
        if (frameWidth > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(resolveSize(frameWidth, widthMeasureSpec), MeasureSpec.EXACTLY);
        }
        if (frameHeight > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(resolveSize(frameHeight, heightMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (borderEnabled) {
            for (int i = 0; i < getChildCount(); i++) {
                View cell = getChildAt(i);
                canvas.drawRect(cell.getLeft(), cell.getTop(), cell.getRight(), cell.getBottom(), borderPaint);
            }
        }
    }

    /** Shows the image in cell index (null clears it); a cell not made yet shows it when it is made. */
    protected abstract void showImage(int index, Uri uri);

    /** Puts the cells back to the layout's first positions. */
    protected abstract void resetLayout();

    /** Lays the cells out for a new collage size. */
    protected abstract void resizeLayout(int width, int height);
}
