/*
 * Feeds an existing PDF to the Android print framework without rendering any pages itself.
 * onLayout reports one document of unknown page count, named after the Uri's last path segment.
 * onWrite then copies the whole file from the content resolver into the descriptor the framework
 * hands over.
 */
package app.print

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import java.io.FileOutputStream

/**
 * Prints a PDF as it is: lays out one document and writes the file's own bytes to the destination.
 */
class PdfDocumentAdapter(private val context: Context, private val uri: Uri) : PrintDocumentAdapter() {

    override fun onLayout(
        oldAttributes: PrintAttributes?, newAttributes: PrintAttributes,
        cancellationSignal: CancellationSignal?, callback: LayoutResultCallback, extras: Bundle?
    ) {
        // A layout that is already cancelled must be reported through onLayoutCancelled and gets
        // no layout result.
        if (cancellationSignal?.isCanceled == true) {
            callback.onLayoutCancelled()
            return
        }
        val info = PrintDocumentInfo.Builder(uri.lastPathSegment ?: "document.pdf")
            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
            .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
            .build()
        // The second argument tells the framework whether the layout changed. The first call has
        // null old attributes, so it reports true.
        callback.onLayoutFinished(info, newAttributes != oldAttributes)
    }

    override fun onWrite(
        pages: Array<out PageRange>?, destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal?, callback: WriteResultCallback
    ) {
        try {
            // A null stream from openInputStream throws at !! and ends in onWriteFailed like any
            // other exception. use closes only the input.
            context.contentResolver.openInputStream(uri)!!.use { input ->
                // The destination descriptor belongs to the print framework, so it is flushed, not closed.
                val output = FileOutputStream(destination.fileDescriptor)
                input.copyTo(output)
                output.flush()
            }
            // The requested pages are not checked and the whole file is written, so ALL_PAGES is
            // reported.
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        } catch (e: Exception) {
            callback.onWriteFailed(e.message)
        }
    }
}
