/*
 * Opens the aspect ratio tools of the collage screen. Each click builds a fresh RatioAdapter over
 * the view model's ratio list and wires its selection back to the view model. It then installs the
 * adapter, with a horizontal layout manager, in the screen's colorList, replacing whatever that
 * list held before.
 */
package app.scanner.wifi.tools.main.ui.collage;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavia.wifi.scanner.master.ui.photo_colleage.PhotoCollageActivity;

import app.collage.PhotoCollageViewModel;
import app.databinding.webview.ColorSettingsBinding;
import ui.collage.picker.RatioAdapter;

/**
 * The aspect ratio button of the collage screen: shows the ratio list; a chosen ratio goes to the view model's
 * aspectRatio, which AspectRatioObserver applies to the collage.
 */
public final class AspectRatioClickListener implements View.OnClickListener {
    private final PhotoCollageActivity activity;

    public AspectRatioClickListener(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final PhotoCollageViewModel viewModel = activity.getViewModel();
        RatioAdapter ratioAdapter = new RatioAdapter(activity, viewModel.aspectRatios);
        ratioAdapter.listener = new RatioAdapter.OnRatioSelectedListener() {
            @Override
            public void onRatioSelected(float ratio) {
                viewModel.aspectRatio.setValue(ratio);
            }
        };
        // getBinding must return a ColorSettingsBinding here, or the cast throws
        // ClassCastException.
        RecyclerView recyclerView = ((ColorSettingsBinding) activity.getBinding()).colorList;
        recyclerView.setAdapter(ratioAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // true shows the list tools; BorderClickListener passes false to switch the tool area away
        // from the list.
        activity.setToolsVisible(true);
    }
}
