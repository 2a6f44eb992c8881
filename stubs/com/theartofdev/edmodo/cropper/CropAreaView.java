// Part of the cropper stand-in (com.theartofdev.edmodo:android-image-cropper, not served): the view of
// CropImageActivity. It draws the source image scaled to fit and the crop rectangle over it; a drag (down at one point,
// up at another) sets the rectangle to the one between the two points, in the image's own pixels and inside the image.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

final class CropAreaView extends View {
    private final Bitmap image;
    /** The crop rectangle, in the image's pixels; the whole image at first. */
    final Rect crop;
    /** Where the image is drawn in this view. */
    private final RectF shown = new RectF();
    /** The rectangle's frame: a white line on a black one, to show on any image. */
    private final Paint frame = new Paint();
    private final Paint frameOutline = new Paint();
    private float downX;
    private float downY;

    CropAreaView(Context context, Bitmap image) {
        super(context);
        this.image = image;
        crop = new Rect(0, 0, image.getWidth(), image.getHeight());
        float density = getResources().getDisplayMetrics().density;
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(density);
        frame.setColor(Color.WHITE);
        frameOutline.setStyle(Paint.Style.STROKE);
        frameOutline.setStrokeWidth(3 * density);
        frameOutline.setColor(Color.BLACK);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        float scale = Math.min((float) width / image.getWidth(), (float) height / image.getHeight());
        float left = (width - image.getWidth() * scale) / 2;
        float top = (height - image.getHeight() * scale) / 2;
        shown.set(left, top, left + image.getWidth() * scale, top + image.getHeight() * scale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float scale = shown.width() / image.getWidth();
        canvas.drawBitmap(image, null, shown, null);
        RectF framed = new RectF(shown.left + crop.left * scale, shown.top + crop.top * scale,
                shown.left + crop.right * scale, shown.top + crop.bottom * scale);
        canvas.drawRect(framed, frameOutline);
        canvas.drawRect(framed, frame);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Unlike the library's crop window, which is moved or resized by its edges and
                // corners, a drag here draws a new rectangle from the down point to the current
                // one, clamped to the image. For example, with the image drawn at scale 0.5 from x
                // 100, a touch at x 150 maps to pixel (150 - 100) / 0.5 = 100.
                Rect dragged = new Rect(
                        toImage(Math.min(downX, event.getX()), shown.left, image.getWidth()),
                        toImage(Math.min(downY, event.getY()), shown.top, image.getHeight()),
                        toImage(Math.max(downX, event.getX()), shown.left, image.getWidth()),
                        toImage(Math.max(downY, event.getY()), shown.top, image.getHeight()));
                // a tap, or a drag wholly beside the image, covers no pixel and leaves the rectangle as it was
                if (!dragged.isEmpty()) {
                    crop.set(dragged);
                    invalidate();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** A view coordinate as the image's pixel coordinate, kept within 0..size. */
    private int toImage(float viewCoordinate, float imageStart, int size) {
        int pixel = Math.round((viewCoordinate - imageStart) * image.getWidth() / shown.width());
        return Math.max(0, Math.min(size, pixel));
    }
}
