/*
 * Hands the layout button's click to the collage screen's setupToolsRecycler. The listener keeps
 * only the activity and adds no behaviour of its own.
 */
package app.scanner.wifi.tools.main.ui.collage;

import android.view.View;

import com.ixtavia.wifi.scanner.master.ui.photo_colleage.PhotoCollageActivity;

/**
 * The layout button of the collage screen: shows the list of layouts.
 */
public final class LayoutClickListener implements View.OnClickListener {
    private final PhotoCollageActivity activity;

    public LayoutClickListener(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.setupToolsRecycler();
    }
}
