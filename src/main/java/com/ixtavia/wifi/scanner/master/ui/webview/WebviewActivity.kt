/*
 * An in-app browser screen that builds its view binding by hand, configures a WebView to open
 * homeUrl, wires the toolbar and address bar to listener objects, and reflects page loading in a
 * progress bar and the URL field. Two nested classes get both the binding and the activity, so
 * they can update views and write the shared isLoading and homeUrl fields. setupWebView and
 * bindListeners cast binding() to WebViewBinding, so they depend on inflateBinding having built
 * it.
 */
package com.ixtavia.wifi.scanner.master.ui.webview

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.ads.loader.InAppReviewHelper
import app.base.BaseActivity
import app.common.AppUtils
import app.databinding.webview.WebViewBinding
import app.ui.webview.listeners.WebViewCallback
import app.ui.webview.listeners.WebViewCallbackClient
import app.ui.webview.listeners.WebviewBackClickListener
import app.ui.webview.listeners.WebviewClearOrStopListener
import app.ui.webview.listeners.WebviewFocusListener
import app.ui.webview.listeners.WebviewPrintMenuListener
import app.ui.webview.listeners.WebviewReloadClickListener
import app.ui.webview.listeners.WebviewUrlEditorListener
import com.ixtavia.wifi.scanner.master.R

class WebviewActivity : BaseActivity() {
    @JvmField var isLoading = false
    /**
     * Loaded and shown as the hint at setup, but UrlTextWatcher overwrites it on every edit of the
     * address field, so afterwards it holds the field's current text.
     */
    var homeUrl = "https://google.com"
    var searchUrl = "https://google.com/search?q="

    override fun setupWebView() {
        with(binding() as WebViewBinding) {
            edtUrlInput.clearFocus()
            edtUrlInput.hint = homeUrl
            // Focus was just cleared, so this always resolves to GONE here.
            imgClear.visibility = if (edtUrlInput.hasFocus()) View.VISIBLE else View.GONE
            // WebCallback gets the binding and the activity so it can drive the progress bar, the
            // URL field and isLoading.
            webview.webViewClient = WebViewCallbackClient(WebCallback(this, this@WebviewActivity))
            webview.loadUrl(homeUrl)
            webview.settings.defaultTextEncodingName = "utf-8"
            webview.settings.useWideViewPort = true
            webview.settings.javaScriptEnabled = true
            webview.settings.allowFileAccess = true
            webview.settings.allowContentAccess = true
            webview.settings.domStorageEnabled = true
            webview.settings.allowFileAccessFromFileURLs = false
            webview.settings.javaScriptCanOpenWindowsAutomatically = true
            AppUtils.loadBanner(this@WebviewActivity, (binding() as WebViewBinding).flBanner)
        }
    }

    override fun inflateBinding(): ViewBinding {
        // Looks up every view of the layout; the id of the first missing one ends up in the error
        val view = layoutInflater.inflate(R.layout.activity_webview, null, false)
        // missingId is moved forward before each lookup, so when a lookup returns null it names
        // that view; for example, a missing imgClear leaves R.id.imgClear for the error below.
        var missingId = R.id.edtUrlInput
        val edtUrlInput = view.findViewById<EditText>(R.id.edtUrlInput)
        if (edtUrlInput != null) {
            missingId = R.id.flBanner
            val flBanner = view.findViewById<FrameLayout>(R.id.flBanner)
            if (flBanner != null) {
                missingId = R.id.imgClear
                val imgClear = view.findViewById<ImageView>(R.id.imgClear)
                if (imgClear != null) {
                    missingId = R.id.imgReload
                    val imgReload = view.findViewById<ImageView>(R.id.imgReload)
                    if (imgReload != null) {
                        missingId = R.id.llFunction
                        val llFunction = view.findViewById<LinearLayout>(R.id.llFunction)
                        if (llFunction != null) {
                            missingId = R.id.progressLoading
                            val progressLoading = view.findViewById<ProgressBar>(R.id.progressLoading)
                            if (progressLoading != null) {
                                missingId = R.id.rlAddress
                                val rlAddress = view.findViewById<ConstraintLayout>(R.id.rlAddress)
                                if (rlAddress != null) {
                                    missingId = R.id.toolbar
                                    val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
                                    if (toolbar != null) {
                                        missingId = R.id.webview
                                        val webview = view.findViewById<WebView>(R.id.webview)
                                        if (webview != null) {
                                            // The root cast throws ClassCastException if the
                                            // layout's root is not a ConstraintLayout.
                                            return WebViewBinding(
                                                view as ConstraintLayout, edtUrlInput, flBanner, imgClear, imgReload,
                                                llFunction, progressLoading, rlAddress, toolbar, webview
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form of the id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Handle the touch event to clear focus and hide the keyboard
        ev?.apply {
            if (action == MotionEvent.ACTION_DOWN) {
                // Acts only when the focused view is an EditText.
                val view: View? = currentFocus
                if (view is EditText) {
                    val rect = Rect()
                    view.getGlobalVisibleRect(rect)
                    // rawX and rawY are screen coordinates, which match the rectangle from
                    // getGlobalVisibleRect.
                    if (!rect.contains(rawX.toInt(), rawY.toInt())) {
                        view.clearFocus()

                        // Hide the keyboard
                        val inputMethodManager =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            }
        }
        // The event is always passed on, so the tap still reaches the view it landed on.
        return super.dispatchTouchEvent(ev)
    }

    override fun onRestart() {
        super.onRestart()
        // Runs each time the activity comes back after being stopped, so a review is requested on
        // every return.
        InAppReviewHelper().requestReview(this)
    }

    override fun bindListeners() {
        with(binding() as WebViewBinding) {
            toolbar.setNavigationOnClickListener(WebviewBackClickListener(this@WebviewActivity))
            toolbar.title = getString(R.string.browser)
            // The menu is inflated straight into the toolbar's own menu, which is why item clicks
            // come through setOnMenuItemClickListener.
            menuInflater.inflate(R.menu.preview_menu, toolbar.menu)
            toolbar.setOnMenuItemClickListener(WebviewPrintMenuListener(this@WebviewActivity))
            imgClear.setOnClickListener(WebviewClearOrStopListener(this@WebviewActivity, this))
            edtUrlInput.setOnFocusChangeListener(WebviewFocusListener(this))
            // This watcher also fires on programmatic setText calls, not only on typing.
            edtUrlInput.addTextChangedListener(UrlTextWatcher(this, this@WebviewActivity))
            edtUrlInput.setOnEditorActionListener(WebviewUrlEditorListener(this@WebviewActivity, this))
            imgReload.setOnClickListener(WebviewReloadClickListener(this))
        }
    }

    class UrlTextWatcher(private val binding: WebViewBinding, private val view: WebviewActivity) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            binding.apply {
                imgClear.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
                val hasText = s.toString().isNotEmpty()
                imgClear.visibility = if (hasText) View.VISIBLE else View.GONE
                // The raw text is stored without any checking, so a partial entry such as "goo"
                // becomes homeUrl.
                view.homeUrl = s.toString()
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    class WebCallback(private val binding: WebViewBinding, private val view: WebviewActivity) :
        WebViewCallback {
        /**
         * Because setText fires UrlTextWatcher, the GONE set just before is undone when the page
         * URL is non-empty. homeUrl also becomes the page's URL. A null URL sets empty text and
         * leaves the button hidden.
         */
        override fun onPageStarted() {
            view.isLoading = true
            binding.apply {
                progressLoading.progress = 0
                progressLoading.visibility = View.VISIBLE
                imgClear.visibility = View.GONE
                edtUrlInput.setText(webview.url, TextView.BufferType.EDITABLE)
            }
        }

        /**
         * Resets the bar to 0 and hides it along with the clear button, ready for the next load.
         */
        override fun onPageFinished() {
            view.isLoading = false
            timber.log.Timber.d("onLoadFinish")
            binding.apply {
                progressLoading.progress = 0
                progressLoading.visibility = View.GONE
                imgClear.visibility = View.GONE
            }
        }

        override fun onProgressChanged(progress: Int) {
            binding.apply {
                // The bar is made visible again on each update, even if it arrives after
                // onPageFinished has hidden it.
                progressLoading.visibility = View.VISIBLE
                progressLoading.progress = progress
            }
        }

        /**
         * Only the flag and a log entry change here; the progress bar stays as it was until
         * onPageFinished hides it.
         */
        override fun onReceivedError(error: String) {
            view.isLoading = false
            timber.log.Timber.e(error)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
