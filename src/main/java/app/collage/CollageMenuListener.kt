/*
 * Handles the collage toolbar menu. Save renders the collage container into the gallery on a
 * coroutine, after a storage permission check that, before Q, ends a tap that lacks the
 * permission. Reset clears the collage view and every chosen image. Print sends the container to
 * the system print dialog as a bitmap.
 */
package app.collage

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.print.PrintHelper
import app.databinding.webview.ColorSettingsBinding
import com.ixtavia.wifi.scanner.master.R
import com.ixtavia.wifi.scanner.master.ui.photo_colleage.PhotoCollageActivity
import com.gerardbradshaw.collageview.views.AbstractCollageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CollageMenuListener(private val activity: PhotoCollageActivity) :
    Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                val imageSaver = activity.imageSaver
                val containerView = activity.binding<ColorSettingsBinding>().collageContainer
                val saveListener = activity.saveListener
                // Runtime permissions only exist from M on, so on older releases this check is
                // skipped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.checkSelfPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // The toast appears only when the system says a rationale should be shown, but
                    // the request below is sent either way.
                    if (activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Toast.makeText(
                            activity,
                            "Storage permission is needed to save to gallery.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    // The answer arrives later through the activity's permission result callback,
                    // with code 1, so this tap does not wait for it.
                    activity.requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        1
                    )
                    // Before Q the save writes the file itself, so it waits for the answer: a tap
                    // once the permission is granted saves.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return true
                }
                // With the permission held, or from Q on, where the gallery row needs none, the save
                // starts at once
                CoroutineScope(imageSaver.context).launch {
                    // A new scope is built from the saver's own context on every tap, and the view
                    // and listener read above are passed into it.
                    imageSaver.saveViewToGallery(containerView, activity, saveListener)
                }
            }

            R.id.action_reset -> {
                val binding = activity.binding<ColorSettingsBinding>()
                // Only works if the container's first child is an AbstractCollageView; any other
                // child makes this cast throw.
                val collageView = binding.collageContainer.getChildAt(0) as AbstractCollageView
                collageView.j()
                // Forget the images chosen for every cell
                val viewModel = activity.viewModel
                (0 until viewModel.images.size).forEach { viewModel.images[it] = null }
                activity.collageView.j()
                binding.darkModeSwitch.isChecked = false
            }

            R.id.action_print -> {
                val bitmap =
                    activity.imageSaver.toBitmap(activity.binding<ColorSettingsBinding>().collageContainer)
                val photoPrinter = PrintHelper(activity)
                // SCALE_MODE_FIT keeps the whole collage on the page and may leave margins,
                // instead of filling the page and cropping.
                photoPrinter.scaleMode = PrintHelper.SCALE_MODE_FIT
                photoPrinter.printBitmap("PrintPhoto", bitmap)
            }
        }
        // True is returned for every id, including ones not listed, so the toolbar treats each
        // click as consumed.
        return true
    }
}
