package app.ui.imagepreview.listeners;

import android.graphics.Bitmap;
import android.view.View;

import androidx.print.PrintHelper;

import com.ixtavia.wifi.scanner.master.ui.image_preview.ImagePreviewActivity;

import k.t.c.j_2;

/**
 * Click handler that sends the activity's cropped bitmap to the system print service as one color
 * job.
 */
public final class PreviewPrintListener implements View.OnClickListener {
    public final ImagePreviewActivity activity;

    public PreviewPrintListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImagePreviewActivity activity = this.activity;

        ImagePreviewActivity.Companion companion = ImagePreviewActivity.COMPANION;

        j_2.f(activity, "this$0");

        Bitmap bitmap = activity.croppedBitmap;
        // With no cropped bitmap yet, the click does nothing.
        if (bitmap != null) {
            j_2.f(activity, "activity");
            j_2.f(bitmap, "bitmap");

            PrintHelper printHelper = new PrintHelper(activity);
            printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
            printHelper.setColorMode(PrintHelper.COLOR_MODE_COLOR);
            // Square or taller images get portrait media: 800x600 prints landscape, while 600x600
            // and 600x800 print portrait.
            // The same job name, "PrintPhoto", is passed to the adapter and to the print manager.
            printHelper.printBitmap("PrintPhoto", bitmap);
        }
    }
}
