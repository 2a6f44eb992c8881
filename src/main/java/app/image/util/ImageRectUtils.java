/*
 * Static helpers that write one coordinate of a CropBounds from a layout size and another cell's
 * size, then return the view's bounds cache so the caller can go on to the next cell. The four
 * named helpers are aliases. The width ones end in adjustWidth and the height ones in
 * adjustHeight, so each pair behaves the same.
 */
package app.image.util;

import app.collage2.CollageViewBase;

/**
 * Bound helpers for the four-cell collages. Each helper gives the target the part of the layout
 * that the other cell leaves free (layout size minus the other cell's size) and returns the view's
 * own bounds cache, which callers index. x and y are left untouched.
 */
public final class ImageRectUtils {
    private ImageRectUtils() {
    }

    /** Sets the target's width (left) to layoutWidth - otherWidth. */
    public static CropBounds[] adjustWidth(int layoutWidth, float otherWidth, CropBounds target, CollageViewBase view) {
        // int minus float is computed in float: for layoutWidth 1080 and otherWidth 400f the
        // target gets setLeft(680f). A larger otherWidth gives a negative value, which is passed
        // on as it is.
        target.setLeft(layoutWidth - otherWidth);
        return view.getImageSizeAndPosCache();
    }

    /** Sets the target's height (top) to layoutHeight - otherHeight. */
    public static CropBounds[] adjustHeight(int layoutHeight, float otherHeight, CropBounds target, CollageViewBase view) {
        target.setTop(layoutHeight - otherHeight);
        return view.getImageSizeAndPosCache();
    }

    public static CropBounds[] setRemainingWidth(int layoutWidth, float otherWidth, CropBounds target, CollageViewBase view) {
        return adjustWidth(layoutWidth, otherWidth, target, view);
    }

    public static CropBounds[] setRemainingHeight(int layoutHeight, float otherHeight, CropBounds target, CollageViewBase view) {
        return adjustHeight(layoutHeight, otherHeight, target, view);
    }

    public static CropBounds[] splitColumns(int layoutWidth, float otherWidth, CropBounds target, CollageViewBase view) {
        return adjustWidth(layoutWidth, otherWidth, target, view);
    }

    public static CropBounds[] splitRows(int layoutHeight, float otherHeight, CropBounds target, CollageViewBase view) {
        return adjustHeight(layoutHeight, otherHeight, target, view);
    }

    public static StringBuilder newStringBuilder(String s) {
        return new StringBuilder(s);
    }
}
