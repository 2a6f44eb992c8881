/*
 * Turns a view into a PNG image in the device's MediaStore. The renderer provides the steps of a
 * save: toBitmap draws the view, newFileName and contentValuesFor describe a new image entry,
 * writeBitmap fills an output stream, and notifyListener reports the outcome to a SaveCallback.
 * saveViewToGallery passes this renderer, the view, the activity and the callback to
 * SaveViewToGalleryCoroutine and returns whatever that object's saveViewToGallery returns.
 */
package app.ads.loader

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import java.io.OutputStream
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Renders a view to a bitmap and saves it to the gallery. [context] is where a save starts and the view is drawn
 * (main), [dispatcher] is where the image is written (disk), and [callbackDispatcher] is where the callback runs
 * (main).
 */
class CollageBitmapRenderer(
    val callbackDispatcher: MainCoroutineDispatcher,
    defaultDispatcher: CoroutineDispatcher,
    val dispatcher: CoroutineDispatcher
) {
    /**
     * context and callbackDispatcher are the same main dispatcher under two names.
     */
    val context: CoroutineContext = callbackDispatcher

    /**
     * The counter is atomic, so names built on different threads still get distinct numbers.
     */
    private val saveCount = AtomicInteger()

    suspend fun saveViewToGallery(view: View, activity: Activity, callback: SaveCallback) =
        SaveViewToGalleryCoroutine(this, view, activity, callback).saveViewToGallery()

    fun renderView(view: View): Bitmap = toBitmap(view)

    /** Draws the view into a bitmap of its size (at least 1x1, since a bitmap cannot be empty). */
    fun toBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Two names made in the same millisecond still differ by the counter suffix, which starts at 1
     * for each renderer.
     */
    fun newFileName(): String = "MixUp_${System.currentTimeMillis()}_${saveCount.incrementAndGet()}.png"

    /**
     * Only the display name and the PNG MIME type are set, which matches the .png name that
     * newFileName produces.
     */
    fun contentValuesFor(fileName: String): ContentValues = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
    }

    /** Writes the bitmap as PNG and closes the stream; false when there is no stream or the write fails. */
    fun writeBitmap(bitmap: Bitmap, stream: OutputStream?): Boolean {
        if (stream == null) return false
        // use closes the stream even when compress throws, and the exception still propagates. The
        // quality value 100 has no effect, because PNG is lossless.
        return stream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    interface SaveCallback {
        fun onSaved(success: Boolean, uri: Uri?)

        /**
         * This defaults to onSaved, so an implementer only has to write onSaved.
         */
        fun onSavedToGallery(success: Boolean, uri: Uri?) = onSaved(success, uri)
    }
}

/** Tells the callback the result of a save: success when there is a saved image's Uri. */
fun notifyListener(callback: CollageBitmapRenderer.SaveCallback, uri: Uri?) = callback.onSaved(uri != null, uri)
