package app.image.util;

public final class CropBounds {
    public float bottom;
    public float left;
    /**
     * Every setter clears this flag. The constructor leaves it false too.
     */
    public boolean needsUpdate;
    public float right;
    public float top;

    /**
     * No order between left and right, or top and bottom, is checked.
     */
    public CropBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final void setBottom(float value) {
        this.bottom = value;
        this.needsUpdate = false;
    }

    public final void setLeft(float value) {
        this.left = value;
        this.needsUpdate = false;
    }

    public final void setRight(float value) {
        this.right = value;
        this.needsUpdate = false;
    }

    public final void setTop(float value) {
        this.top = value;
        this.needsUpdate = false;
    }
}
