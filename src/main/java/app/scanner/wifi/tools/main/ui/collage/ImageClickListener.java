/*
 * Handles a tap on a collage cell: it remembers which cell was tapped and opens the system content
 * picker for any image type.
 */
package app.scanner.wifi.tools.main.ui.collage;

import android.content.Intent;

import com.gerardbradshaw.collageview.views.AbstractCollageView;
import com.ixtavia.wifi.scanner.master.ui.photo_colleage.PhotoCollageActivity;

/**
 * A tap on a collage cell: records the cell and asks for an image (request 1000); the screen's onActivityResult
 * puts the picked image into that cell.
 */
public final class ImageClickListener implements AbstractCollageView.OnImageClickListener {
    private final PhotoCollageActivity activity;

    public ImageClickListener(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onImageClick(int index) {
        // The index is stored before the picker starts because the result comes back later with
        // only request code 1000, not the cell.
        activity.pendingImagePosition = index;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 1000);
    }
}
