/*
 * Stores a rectangle's four edges and tracks a needsUpdate flag that every setter clears.
 */
package app.image.util;

public final class CropBounds {
    public float bottom;
    public float left;
    public boolean needsUpdate;
    public float right;
    public float top;
    /** The same four values under the names width, height, x and y. Every constructor and setter writes both names. */
    public float width, height, x, y;

    public CropBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // The paired names mirror the edges rather than measure them: new CropBounds(10, 20, 110,
        // 220) gives width 10 and height 20, not 100 and 200.
        this.width = left; this.height = top; this.x = right; this.y = bottom;
    }

    public final void setBottom(float value) {
        this.bottom = value;
        this.y = value;
        // needsUpdate is cleared on every write; the constructor leaves it at its default of
        // false.
        this.needsUpdate = false;
    }

    public final void setLeft(float value) {
        this.left = value;
        this.width = value;
        this.needsUpdate = false;
    }

    public final void setRight(float value) {
        this.right = value;
        this.x = value;
        this.needsUpdate = false;
    }

    public final void setTop(float value) {
        this.top = value;
        this.height = value;
        this.needsUpdate = false;
    }

    /**
     * Each alias setter delegates so both names and the flag change together.
     */
    public final void setWidth(float value) { setLeft(value); }

    public final void setHeight(float value) { setTop(value); }

    public final void setX(float value) { setRight(value); }

    public final void setY(float value) { setBottom(value); }
}
