/*
 * Builds the collage once the preview frame has a real size, since the collage factory is made for
 * that size. The listener is not removed after it succeeds, so the guard at the top is what stops
 * later layout passes from building a second collage.
 */
package app.scanner.wifi.tools.main.ui.collage;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.collage.layout.model.CollageLayout;
import com.ixtavia.wifi.scanner.master.ui.photo_colleage.PhotoCollageActivity;

import java.util.ArrayList;

import app.databinding.webview.ColorSettingsBinding;

/**
 * Runs on every layout pass of the preview frame. The first pass that finds the frame with a size makes the
 * collage factory for that size and puts the default layout (PhotoCollageActivity.defaultIndex) into the frame;
 * later passes find the collage in place and do nothing.
 */
public final class PreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final ColorSettingsBinding binding;
    private final PhotoCollageActivity activity;

    public PreviewLayoutListener(ColorSettingsBinding binding, PhotoCollageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        FrameLayout previewFrame = binding.previewFrame;
        if (activity.collageView != null || previewFrame.getWidth() == 0 || previewFrame.getHeight() == 0) {
            return;
        }
        activity.initCollageViewFactory();
        // The map values are copied to a list only so they can be indexed. defaultIndex therefore
        // follows the map's iteration order and must be below the map's size.
        CollageLayout layout = new ArrayList<>(activity.getViewModel().layoutIcons.values()).get(PhotoCollageActivity.defaultIndex);
        // collageView is assigned before addView, so the layout pass that addView triggers stops
        // at the guard.
        activity.collageView = activity.collageViewFactory.a(layout);
        previewFrame.addView(activity.collageView);
        activity.collageView.setImageClickListener(new ImageClickListener(activity));
    }
}
