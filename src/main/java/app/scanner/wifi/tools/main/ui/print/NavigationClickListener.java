/*
 * Routes the toolbar's back arrow through the back dispatcher, so enabled back callbacks run
 * first. The activity's default back handling runs only when no callback is enabled.
 */
package app.scanner.wifi.tools.main.ui.print;

import android.view.View;

import com.ixtavia.wifi.scanner.master.ui.pdf_print.PdfPrintActivity;

/**
 * Toolbar navigation of the PDF screen: goes back through the back dispatcher.
 */
public final class NavigationClickListener implements View.OnClickListener {
    private final PdfPrintActivity activity;

    public NavigationClickListener(PdfPrintActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
