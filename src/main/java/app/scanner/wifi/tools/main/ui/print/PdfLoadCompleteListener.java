/*
 * Logs the PDF screen's class name, the page count and the document Uri when loading ends.
 */
package app.scanner.wifi.tools.main.ui.print;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.ixtavia.wifi.scanner.master.ui.pdf_print.PdfPrintActivity;

/**
 * Told the page count once the viewer has loaded the document; only logs it.
 */
public final class PdfLoadCompleteListener implements OnLoadCompleteListener {
    private final PdfPrintActivity activity;

    public PdfLoadCompleteListener(PdfPrintActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void loadComplete(int nbPages) {
        // Timber.d does nothing unless a Tree has been planted, so nothing is logged without one.
        timber.log.Timber.d("%s loaded %d pages of %s", activity.getClass().getSimpleName(), nbPages, activity.documentUri);
    }
}
