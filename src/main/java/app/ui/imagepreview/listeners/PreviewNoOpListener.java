/*
 * Click listener that does nothing when clicked, so the view it is set on takes the click without
 * reacting; the shared INSTANCE serves every such view.
 */
package app.ui.imagepreview.listeners;

import android.view.View;

import com.ixtavia.wifi.scanner.master.ui.image_preview.ImagePreviewActivity;

public final class PreviewNoOpListener implements View.OnClickListener {
    public static final PreviewNoOpListener INSTANCE = new PreviewNoOpListener();

    @Override
    public final void onClick(View view) {
        ImagePreviewActivity.Companion companion = ImagePreviewActivity.COMPANION;
    }
}
