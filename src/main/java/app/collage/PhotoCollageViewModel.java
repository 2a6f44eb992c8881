/*
 * All tables are filled once in the constructor and kept for the view model's life. Both maps are
 * LinkedHashMaps, so anything iterating them sees insertion order: the columns layout comes first,
 * and the ratios run from 1:1 to 9:16.
 */
package app.collage;

import android.app.Application;
import android.net.Uri;

import com.collage.layout.model.CollageLayout;
import com.ixtavia.wifi.scanner.master.R;

import java.util.LinkedHashMap;

import app.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * State of the photo collage screen: the layouts offered (icon resource id to layout, the first one the default),
 * the image of each of the four cells, the aspect ratios offered (label to width/height) and the one chosen.
 */
public final class PhotoCollageViewModel extends BaseViewModel {
    public final LinkedHashMap<Integer, CollageLayout> layoutIcons = new LinkedHashMap<>();
    /** The cells' images by index; the collage views share this array. */
    public final Uri[] selectedUris = new Uri[4];
    /** The same array as selectedUris, under the name the reset reads. */
    public final Uri[] images = selectedUris;
    public final LinkedHashMap<String, Float> aspectRatios = new LinkedHashMap<>();
    /**
     * It holds no value until something sets one, so observers receive nothing before that.
     */
    public final MutableLiveData<Float> aspectRatio = new MutableLiveData<>();

    public PhotoCollageViewModel(Application application) {
        super(application);
        layoutIcons.put(R.drawable.ic_collage_columns, CollageLayout.FOUR_IMAGE_COLUMNS);
        layoutIcons.put(R.drawable.ic_collage_rows, CollageLayout.FOUR_IMAGE_ROWS);
        layoutIcons.put(R.drawable.ic_collage_rows_reversed, CollageLayout.FOUR_IMAGE_ROWS_REVERSED);
        aspectRatios.put("1:1", 1.0f);
        // Each ratio is width over height, so 4:3 gives about 1.333 and 3:4 gives 0.75.
        aspectRatios.put("4:3", 4.0f / 3.0f);
        aspectRatios.put("3:4", 3.0f / 4.0f);
        aspectRatios.put("16:9", 16.0f / 9.0f);
        aspectRatios.put("9:16", 9.0f / 16.0f);
    }
}
