/*
 * Saves a bitmap into the device's shared image collection and then reports the resulting Uri, or
 * null on failure, to the callback. On Android Q and later it inserts a pending MediaStore row
 * under a relative folder, writes through the resolver's output stream, and then either clears the
 * pending flag or deletes the row. Before Q it writes a file into an external-storage folder and
 * registers that path with MediaStore. Both branches produce one Uri, which is passed to
 * notifyListener on imageUtil's callbackDispatcher after the write has finished.
 */
package app.ads.loader

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.withContext

class SaveBitmapToGalleryCoroutine constructor(
    private val imageUtil: CollageBitmapRenderer,

    private val context: Context,
    private val bitmap: Bitmap,

    private val callback: CollageBitmapRenderer.SaveCallback
) {
    suspend fun saveBitmapToGalleryAndNotifyListener() {
        val folder = "Pictures/MixUp"
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val fileName = imageUtil.newFileName()
            val contentValues = imageUtil.contentValuesFor(fileName).apply {
                put(MediaStore.Images.Media.RELATIVE_PATH, folder)
                // While IS_PENDING is set, other apps cannot see the item; the flag is cleared
                // only after a successful write.
                put(MediaStore.Images.Media.IS_PENDING, true)
                put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            }
            val uri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            val success: Boolean
            // insert may return null; in that case nothing is written and the method's result is
            // null.
            success = if (uri != null) {
                val stream = context.contentResolver.openOutputStream(uri)
                val ok = imageUtil.writeBitmap(bitmap, stream)
                // A failed write's row is deleted, so no empty or partial image shows in the gallery.
                if (ok) {
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, false)
                    context.contentResolver.update(uri, contentValues, null, null)
                } else {
                    context.contentResolver.delete(uri, null, null)
                }
                ok
            } else {
                false
            }
            // The caller receives the content Uri only when the write succeeded.
            if (success) uri else null
        } else {
            val fileName = imageUtil.newFileName()
            // Before Q the file is written directly, and then, if the write succeeded, its path is
            // registered through DATA so the gallery can list it.
            val sdcard = Environment.getExternalStorageDirectory().toString() + "/MixUp"
            val dirs = File(sdcard)
            if (!dirs.exists()) {
                dirs.mkdirs()
            }
            val fOut = File(sdcard, fileName)
            // The bitmap is written before anything is inserted, and the MediaStore row is added
            // only if this write succeeds.
            val success = imageUtil.writeBitmap(bitmap, FileOutputStream(fOut))
            val contentValues = imageUtil.contentValuesFor(fileName)
            contentValues.put(MediaStore.Images.Media.DATA, fOut.absolutePath)
            if (success) context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            // On this path the listener receives a file-scheme Uri, while on Q and later it
            // receives a content Uri.
            if (success) Uri.fromFile(fOut) else null
        }
        // The switch happens after either branch has produced its result, so the callback always
        // runs on callbackDispatcher and always sees the final Uri.
        withContext(imageUtil.callbackDispatcher) {
            notifyListener(callback, uri)
        }
    }
}
