/*
 * Builds a collage cell view that scales any image to cover its whole area and crops what
 * overflows. The light grey background shows only while no image covers it.
 */
package app.image.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

/**
 * One cell of a collage: an image view showing the image chosen for it (setImageURI), cropped to fill the cell.
 * An empty cell shows a light grey fill so its place in the layout can be seen and tapped.
 */
public class CollageImageView extends ImageView {
    public CollageImageView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
        setBackgroundColor(Color.LTGRAY);
    }
}
