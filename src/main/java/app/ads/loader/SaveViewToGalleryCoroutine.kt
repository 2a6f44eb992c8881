/*
 * Renders a view into a bitmap on the calling coroutine's context, then runs the gallery save on
 * imageUtil's dispatcher. The callback receives the outcome through SaveBitmapToGalleryCoroutine.
 */
package app.ads.loader

import android.app.Activity
import android.view.View
import kotlinx.coroutines.withContext

class SaveViewToGalleryCoroutine(
    private val imageUtil: CollageBitmapRenderer,
    private val view: View,
    private val activity: Activity,
    private val callback: CollageBitmapRenderer.SaveCallback
) {

    suspend fun saveViewToGallery() {
        // Rendering happens before the dispatcher switch, so it runs on the context of whoever
        // calls this method.
        val bitmap = imageUtil.renderView(view)
        withContext(imageUtil.dispatcher) {
            SaveBitmapToGalleryCoroutine(imageUtil, activity, bitmap, callback)
                .saveBitmapToGalleryAndNotifyListener()
        }
    }
}
