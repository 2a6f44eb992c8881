/*
 * Drives the app's main screen: a list of six categories in which each tap runs an interstitial ad
 * whose listener carries on with the chosen feature. Taps on Camera and Gallery first check a
 * runtime permission, and onRequestPermissionsResult resumes them with a different listener once
 * the permission is granted. onActivityResult takes URIs coming back from other screens and passes
 * them on to PDF printing or to image preview. loadDocument also loads a banner, builds the update
 * manager held in the UpdateManagerHolder singleton and starts an update check, warns when the
 * device is offline, and asks for an in-app review.
 */
package com.ixtavia.wifi.scanner.master.ui.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtavia.wifi.scanner.master.R
import app.base.BaseActivity
import app.databinding.webview.NavigationDrawerBinding as ActivityMainBinding
import app.data.template.CategoryItem
import com.ixtavia.wifi.scanner.master.ui.image_preview.ImagePreviewActivity
import com.ixtavia.wifi.scanner.master.ui.pdf_print.PdfPrintActivity
import app.ads.loader.ConfirmDialog
import app.ads.loader.InAppReviewHelper
import app.ads.loader.UpdateCheckListener
import app.ads.loader.UpdateManagerHolder
import app.ads.InterstitialAdManager
import app.common.AppUtils
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import app.ui.main.listeners.*

class MainActivity : BaseActivity() {
    // Only RESULT_OK is handled, so cancelled or failed results are dropped. Request code 300 goes
    // to PDF printing, 200 registers an update listener, and every other code is treated as a
    // picked image. A missing URI does nothing.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    300 -> {
                        val uri = data?.data
                        if (uri != null) {
                            val intent = Intent(this, PdfPrintActivity::class.java)
                            intent.putExtra("Document", uri.toString())
                            startActivity(intent)
                        }
                    }
                    // Reads the manager that loadDocument stored in the shared holder, so this
                    // branch relies on loadDocument having run first.
                    200 -> {
                        val listener = UpdateStateListener(this)
                        updateManager.appUpdateManager.registerListener(listener)
                    }
                    else -> {
                        val uri = data?.data
                        if (uri != null) {
                            val intent = Intent(this, ImagePreviewActivity::class.java)
                            intent.putExtra("ImageUriIntent", uri.toString())
                            startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Once camera permission is granted here, the flow continues with CameraAdListener.
            // When permission was already held, onCategoryClick uses CameraPhotoAdListener
            // instead. An interrupted request gives empty results, which count as not granted.
            cameraPermission.second -> {
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    InterstitialAdManager.getInstance().showAd(this, CameraAdListener(this))
                } else {
                    AppUtils.showToast(this, getString(R.string.permission_required))
                }
            }
            // Works the same way as the camera branch: after a grant the flow continues with
            // GalleryAdListener, while an already held permission takes GalleryPhotoAdListener in
            // onCategoryClick.
            storagePermission.second -> {
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    InterstitialAdManager.getInstance().showAd(this, GalleryAdListener(this))
                } else {
                    AppUtils.showToast(this, getString(R.string.permission_required))
                }
            }
        }
    }

    // This holder instance is process-wide, so its appUpdateManager is shared by every
    // MainActivity instance rather than belonging to one.
    var updateManager: UpdateManagerHolder = UpdateManagerHolder.instance

    override fun loadDocument() {
        val mainBinding = binding as ActivityMainBinding
        // The list order is the display order. Each name must exactly match a string in
        // onCategoryClick, or tapping that row does nothing. The !! throws if a drawable cannot be
        // loaded.
        val categoryList = listOf(
            CategoryItem("Gallery", AppUtils.getDrawable(this, R.drawable.ic_gallery)!!),
            CategoryItem("Camera", AppUtils.getDrawable(this, R.drawable.ic_camera)!!),
            CategoryItem("Document", AppUtils.getDrawable(this, R.drawable.ic_file)!!),
            CategoryItem("Web", AppUtils.getDrawable(this, R.drawable.ic_webview)!!),
            CategoryItem("Photo Collage", AppUtils.getDrawable(this, R.drawable.ic_layout)!!),
            CategoryItem("Template Planner", AppUtils.getDrawable(this, R.drawable.ic_template_design)!!),
        )
        // The adapter gets onCategoryClick as a function reference and uses it as the row click
        // callback.
        val adapter = CategoryAdapter(this, categoryList, ::onCategoryClick)
        mainBinding.rvCategory.apply {
            setAdapter(adapter)
            setLayoutManager(LinearLayoutManager(this@MainActivity))
            // With nested scrolling turned off, the list scrolls together with its parent instead
            // of on its own.
            setNestedScrollingEnabled(false)
            setHasFixedSize(true)
        }

        AppUtils.loadBanner(this, (binding as ActivityMainBinding).flBanner)
        // Creates the shared update component once and reuses it afterwards
        val appUpdateManager = synchronized(UpdateManagerHolder::class.java) {
            if (updateManager.appUpdateManager == null) {
                val appContext = applicationContext
                val context: Context
                // The application context is preferred because the manager is kept in a singleton
                // that outlives this activity. The activity itself is used only if no application
                // context is available.
                if (appContext != null) {
                    context = appContext
                } else {
                    context = this as Context
                }

                updateManager.appUpdateManager = AppUpdateManagerFactory.create(context)
            }

            updateManager.appUpdateManager
        }

        var createdUpdateManager = appUpdateManager
        updateManager.appUpdateManager = createdUpdateManager
        // The update query runs asynchronously. Only a success listener is attached, so a failed
        // query is ignored without any message.
        val appUpdateInfoTask = updateManager.appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener(UpdateCheckListener(this, updateManager))
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // A network counts as online only if it exists and is connected. For example, a network
        // that is still connecting counts as offline and shows the dialog.
        val isConnected: Boolean = activeNetworkInfo != null && activeNetworkInfo.isConnected
        if (!isConnected) {
            val title = getString(R.string.no_internet_title)
            val msg = getString(R.string.no_internet_message)
            // The Settings button opens the system Wi-Fi settings screen through its action
            // string. The second callback is empty, so dismissing the dialog only closes it.
            ConfirmDialog.newInstance(title, msg, "Settings", {
                startActivity(
                    Intent("android.settings.WIFI_SETTINGS")
                )
            }, {}).show(supportFragmentManager, "No internet")
        }

        // A review is requested on every run of loadDocument, whether or not the device is online.
        InAppReviewHelper().requestReview(this)
    }

    override fun inflateBinding() = ActivityMainBinding.inflate(LayoutInflater.from(this))
    // Wires the toolbar's navigation icon to DrawerToggleListener and drawer menu items to
    // NavigationListener.
    override fun setListeners() = (binding as ActivityMainBinding).run {
        toolbar.setNavigationOnClickListener(DrawerToggleListener(this@MainActivity, false))
        navView.setNavigationItemSelectedListener(NavigationListener(this@MainActivity))
    }

    // Each pair holds a permission name and its request code. onCategoryClick and
    // onRequestPermissionsResult both use only the code, which links a request to its result.
    companion object {
        @JvmField
        val cameraPermission = Pair<String, Int>(Manifest.permission.CAMERA, 100)
        val storagePermission = Pair<String, Int>(Manifest.permission.READ_EXTERNAL_STORAGE, 200)
    }

    // Picks the action by matching categoryName as a string. A name that matches no branch falls
    // through without doing anything.
    private fun onCategoryClick(item: CategoryItem): Unit = item.run {
        when (categoryName) {
            "Camera" -> {
                // Asks for the permission when it is missing, and the flow then continues in
                // onRequestPermissionsResult. Otherwise the camera flow starts straight away.
                if (ContextCompat.checkSelfPermission(this@MainActivity, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(this@MainActivity, arrayOf(Manifest.permission.CAMERA), cameraPermission.second)
                } else {
                    InterstitialAdManager.getInstance().showAd(this@MainActivity, CameraPhotoAdListener(this@MainActivity))
                }
            }
            "Web" -> InterstitialAdManager.getInstance().showAd(this@MainActivity, WebviewAdListener(this@MainActivity))
            "Document" -> InterstitialAdManager.getInstance().showAd(this@MainActivity, DocumentAdListener(this@MainActivity))
            "Gallery" -> {
                // Follows the same pattern as Camera for storage access, with
                // GalleryPhotoAdListener used when the permission is already held.
                if (ContextCompat.checkSelfPermission(this@MainActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(this@MainActivity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), storagePermission.second)
                } else {
                    InterstitialAdManager.getInstance().showAd(this@MainActivity, GalleryPhotoAdListener(this@MainActivity))
                }
            }
            "Photo Collage" -> InterstitialAdManager.getInstance().showAd(this@MainActivity, PhotoCollageAdListener(this@MainActivity))
            "Template Planner" -> InterstitialAdManager.getInstance().showAd(this@MainActivity, TemplateAdListener(this@MainActivity))
        }
    }
}
