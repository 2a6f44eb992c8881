/*
 * Switches the collage screen's tool area away from the list by calling setToolsVisible(false),
 * the opposite of what the aspect ratio button does.
 */
package app.scanner.wifi.tools.main.ui.collage;

import android.view.View;

import com.ixtavia.wifi.scanner.master.ui.photo_colleage.PhotoCollageActivity;

/**
 * The border button of the collage screen: shows the border switch and the colour picker in place of the list.
 */
public final class BorderClickListener implements View.OnClickListener {
    private final PhotoCollageActivity activity;

    public BorderClickListener(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.setToolsVisible(false);
    }
}
