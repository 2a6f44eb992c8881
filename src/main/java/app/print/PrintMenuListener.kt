/*
 * Prints the activity's PDF through the system print service, with default attributes, when the
 * toolbar's printer item is tapped.
 */
package app.print

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.ixtavia.wifi.scanner.master.R
import com.ixtavia.wifi.scanner.master.ui.pdf_print.PdfPrintActivity

class PrintMenuListener(private val activity: PdfPrintActivity) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.printer -> {
                val printManager = activity.context?.getSystemService(Context.PRINT_SERVICE) as PrintManager
                // documentUri must be set before this tap, or the non-null assertion throws.
                val pdfPrintAdapter = PdfDocumentAdapter(activity, activity.documentUri!!)
                printManager.print("Print job", pdfPrintAdapter, PrintAttributes.Builder().build())
            }
        }
        return true
    }
}
