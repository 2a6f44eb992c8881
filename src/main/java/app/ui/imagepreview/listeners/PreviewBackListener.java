package app.ui.imagepreview.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.ixtavia.wifi.scanner.master.ui.image_preview.ImagePreviewActivity;

import k.t.c.j_2;

/**
 * Click handler for the preview's back control; it only hands the press to the back dispatcher.
 */
public final class PreviewBackListener implements View.OnClickListener {
    public final ImagePreviewActivity activity;

    public PreviewBackListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;

        ImagePreviewActivity.Companion companion = ImagePreviewActivity.COMPANION;

        j_2.f(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
