/*
 * Handles toolbar menu clicks on the web screen. When the print item is chosen, it builds a print
 * adapter from the WebView's current page and submits it to the system PrintManager under a job
 * named after the app and the url.
 */
package app.ui.webview.listeners;

import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.ixtavia.wifi.scanner.master.R;
import com.ixtavia.wifi.scanner.master.ui.webview.WebviewActivity;

import app.databinding.webview.WebViewBinding;

/**
 * Prints the current page when the print menu item is selected
 */
public final class WebviewPrintMenuListener implements Toolbar.OnMenuItemClickListener {
    private final WebviewActivity activity;

    public WebviewPrintMenuListener(WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.printer) {
            WebViewBinding binding = (WebViewBinding) activity.getBinding();
            // The job name is the app name, a space, then the current url, which becomes the text
            // "null" when the WebView has no url yet.
            String jobName = activity.getString(R.string.app_name) + " " + binding.webview.getUrl();
            PrintDocumentAdapter printAdapter = binding.webview.createPrintDocumentAdapter(jobName);
            Object systemService = activity.getSystemService(Context.PRINT_SERVICE);
            PrintManager printManager;
            // instanceof also rejects a null service, so printing is skipped unless a PrintManager
            // is returned.
            if (systemService instanceof PrintManager) {
                printManager = (PrintManager) systemService;
            } else {
                printManager = null;
            }
            if (printManager != null) {
                try {
                    // Empty attributes set no preferences for the job; any exception from print is
                    // only logged.
                    printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
                } catch (Exception e) {
                    timber.log.Timber.e(e.getMessage());
                }
            }
            timber.log.Timber.d("Print action");
        }
        // Returns true for every item, including ones other than print, so each click counts as
        // handled.
        return true;
    }
}
