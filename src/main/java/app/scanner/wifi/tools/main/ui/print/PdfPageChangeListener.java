/*
 * One shared instance serves every viewer. That is enough because the listener keeps no state and
 * ignores page changes.
 */
package app.scanner.wifi.tools.main.ui.print;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

/**
 * Stateless page-change listener of the PDF viewer; a page change needs no action.
 */
public final class PdfPageChangeListener implements OnPageChangeListener {
    public static final PdfPageChangeListener INSTANCE = new PdfPageChangeListener();

    @Override
    public final void onPageChanged(int page, int pageCount) {
    }
}
