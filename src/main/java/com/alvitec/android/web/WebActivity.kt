/*
 * Hosts a WebView screen that is opened through an intent built by createIntent, or by
 * DeepLinkIntents from deep-link extras. onCreate applies the optional theme, sets up the toolbar
 * and WebView, then sends the url, in-app flag and type to WebViewModel as one ViewCreated intent.
 * handleEffect turns each WebViewModel effect into loading the page in place, handing off to a
 * browser or custom tab, or restarting at the home screen. File chooser results come back through
 * onActivityResult, which answers the stored filePathCallback. The WebView follows the activity's
 * pause, resume and destroy.
 */
package com.alvitec.android.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.webkit.ValueCallback
import app.web.FileChooserChromeClient
import app.web.WebViewLinkClient
import webview.WebViewType
import analytics4.EventSink
import app.deeplink2.DeepLinkHandler
import app.core.di2.CoreComponentHolder
import com.alvitec.android.commonandroid.R
import com.alvitec.android.web.databinding.ActivityWebBinding
import navigation3.ActivityLauncher
import navigation3.ScreenNavigator
import ui.base.BaseVMActivity
import ui.util.replaceQueryParameter
import view.extensions.showToast
import androidx.core.content.ContextCompat
import java.io.File
import java.io.IOException
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject

class WebActivity : BaseVMActivity<WebViewModel.ViewIntent, WebViewModel.Initial, WebViewModel.Effect, WebViewModel>() {

    @Inject
    lateinit var webNavigator: WebNavigator

    @Inject
    lateinit var navigationHelper: ActivityLauncher

    @Inject
    lateinit var analytics: DeepLinkHandler

    @Inject
    lateinit var tracker: EventSink

    @Inject
    lateinit var navigationRouter: ScreenNavigator

    override fun initView() {
        // Member injection fills the @Inject fields above; reading any of those lateinit fields
        // before this runs throws UninitializedPropertyAccessException.
        CoreComponentHolder.getCoreComponent().injectWebActivity(this)
    }

    override fun getViewModelClass() = WebViewModel::class.java

    /**
     * The state is the single Initial object, so there is nothing to draw; all output arrives as
     * effects.
     */
    override fun render(state: WebViewModel.Initial) {
    }

    override fun handleEffect(effect: WebViewModel.Effect) {
        when (effect) {
            is WebViewModel.Effect.LoadPage -> {
                binding.webView.loadUrl(effect.url, emptyMap())
            }
            is WebViewModel.Effect.OpenBrowserInstead -> {
                val url = effect.url
                // With no app able to handle ACTION_VIEW, startActivity throws. The toast is shown
                // and the activity stays open, because finish is only reached after a successful
                // start.
                try {
                    val browserIntent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(url)
                    }
                    startActivity(browserIntent)
                    finish()
                } catch (error: Throwable) {
                    showToast(0, getString(R.string.browser_error_user_doesnt_have_the_app))
                }
            }
            is WebViewModel.Effect.OpenCustomTab -> {
                // Unlike the browser branch, this one does not call finish, so this activity stays
                // on the back stack.
                webNavigator.openInBrowser(this, effect.url)
            }
            WebViewModel.Effect.NavigateHome -> {
                val navigationHome = navigationRouter.createIntent(this)
                // NEW_TASK together with CLEAR_TASK drops the existing task, so the home screen
                // becomes its only activity.
                navigationHome.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(navigationHome)
                finish()
            }
        }
    }

    /**
     * Public Lazy, read through .value; a missing title extra becomes an empty string.
     */
    val pageTitle = lazy { intent.getStringExtra(BUNDLE_KEY_TITLE) ?: "" }
    /**
     * API 33+ uses the typed getter. Older versions use the untyped one with a safe cast, so an
     * extra of another type yields null. A null theme leaves the toolbar and status bar untouched.
     */
    private val theme by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra(WEBVIEWTHEME, WebViewTheme::class.java)
        else
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(WEBVIEWTHEME) as? WebViewTheme
    }
    /**
     * NONE skips synchronization, so binding must only be touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityWebBinding.inflate(layoutInflater) }
    
    /**
     * Pending file chooser answer; onActivityResult calls it once and then clears it.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Fallback result when the returned intent carries no data Uri.
     */
    var cameraImageUri: Uri? = null
    lateinit var contentIntent: Intent

    companion object {

        private val TAG = WebActivity::class.simpleName

        /**
         * These keys link createIntent to the reads in onCreate; both sides must use the same
         * strings.
         */
        private const val BUNDLE_KEY_URL = "BUNDLE_KEY_URL"
        private const val BUNDLE_KEY_TITLE = "BUNDLE_KEY_TITLE"
        private const val WEBVIEWTYPE = "WEBVIEWTYPE"
        private const val INAPP = "INAPP"
        private const val WEBVIEWTHEME = "WEBVIEWTHEME"

        /**
         * Create a new intent.
         * @param context Any instance of [Context] that are fine to hold the intent.
         * @param url Non-null String that indicates target's url
         * @param title String that indicates activity's title
         * @param inApp String that indicates how application want to open the url
         * @param webViewType Nullable [WebViewType] that indicates type of webview to be generated
         * @param theme Nullable [WebViewTheme] for the toolbar and the status bar
         *
         * @return An [Intent] ready to use
         */
        fun createIntent(
            context: Context,
            url: String,
            title: String,
            inApp: String = "",
            webViewType: WebViewType?,
            theme: WebViewTheme? = null
        ) = Intent(context, WebActivity::class.java).apply {
            putExtra(BUNDLE_KEY_URL, url)
            putExtra(BUNDLE_KEY_TITLE, title)
            putExtra(INAPP, inApp)
            // The enum travels as a Serializable and is read back with getSerializableExtra in
            // onCreate; null is stored and read back as null.
            putExtra(WEBVIEWTYPE, webViewType)
            putExtra(WEBVIEWTHEME, theme)
        }
    }

    /**
     * The prefix is "JPEG_" plus the localized medium date and short time plus "_", and
     * createTempFile appends a unique part and ".jpg". Throws IOException when there is no
     * external cache directory.
     */
    fun createImageFile(): File {
        val currentDate    = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date())
        val timeStamp      = "JPEG_${currentDate}_"
        val storageDir     = applicationContext.externalCacheDir
            ?: throw IOException("Failed to access external cache directory")
        return File.createTempFile(
            timeStamp,
            ".jpg",
            storageDir
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Answers the pending file chooser request of the web page
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // A returned data Uri wins over cameraImageUri. If both are null, the callback
            // receives null.
            val result = data?.data ?: cameraImageUri
            filePathCallback?.onReceiveValue(result?.let { arrayOf(it) })
            filePathCallback = null
        } else {
            // super is reached only here, for other request codes or unsuccessful results. The
            // page's request is still answered with null so it does not stay pending.
            super.onActivityResult(requestCode, resultCode, data)
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
            cameraImageUri = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is attached before the theme and toolbar calls, which work on views
        // from the same binding.
        setContentView(binding.root)
        theme?.let {
            binding.alvitecToolbar.setTheme(it.isWhiteTheme)
            // statusBarColor holds a color resource id, so it is resolved with
            // ContextCompat.getColor before being set on the window.
            window.statusBarColor = ContextCompat.getColor(this, it.statusBarColor)
        }
        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = pageTitle.value
        }
        // JavaScript and DOM storage are enabled, and file and content URLs may be loaded.
        binding.webView.settings.apply {
            allowFileAccess = true
            allowContentAccess = true
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        binding.webView.webViewClient = WebViewLinkClient(this)
        binding.webView.webChromeClient = FileChooserChromeClient(this)
        // Sent last, after the clients are set, so a LoadPage effect finds the WebView ready. A
        // missing url extra becomes "", which WebViewModel cannot parse, so it answers
        // NavigateHome.
        sendIntent(WebViewModel.ViewIntent.ViewCreated(
            intent.getStringExtra(BUNDLE_KEY_URL) ?: "",
            intent.getStringExtra(INAPP) ?: "",
            intent.getSerializableExtra(WEBVIEWTYPE) as? WebViewType
        ))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed after super.onDestroy; binding must not be used after this.
        binding.webView.destroy()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    /**
     * Builds WebActivity intents from the flat string extras of a deep link.
     */
    object DeepLinkIntents {
        /**
         * Return intent for any deeplink use get string method.
         * Example app://hello?url=https://google.com
         * @param context Any instance of [Context] that are fine to hold the intent.
         * @param extras [Bundle] extras of the query param
         */
        @JvmStatic
        fun intentForDeepLinkMethod(context: Context, extras: Bundle): Intent {
            val url = extras.getString("url") ?: ""
            var inApp = ""
            val webViewType: WebViewType?
            if (extras.containsKey("inapp") || extras.containsKey("webviewtype")) {
                inApp = extras.getString("inapp") ?: ""
                val parsed = extras.getString("webviewtype") ?: ""
                webViewType = WebViewType::class.java.enumConstants.firstOrNull {
                    it.name.equals(parsed.replace("-", "_"), ignoreCase = true)
                }
            } else {
                // Without explicit extras the options are read from the url's own query
                webViewType = try {
                    val parsedUri = Uri.parse(url)
                    inApp = parsedUri.getQueryParameter("inapp") ?: ""
                    val parsed = parsedUri.getQueryParameter("webviewtype") ?: ""
                    WebViewType::class.java.enumConstants.firstOrNull {
                        it.name.equals(parsed.replace("-", "_"), ignoreCase = true)
                    }
                } catch (e: RuntimeException) {
                    null
                }
            }

            var uri = Uri.parse(url)
            // Every other extra is written onto the url's query. Non-string values come back null
            // from getString and are written as "".
            extras.keySet().filterNot { 
                it == "inapp" 
                    || it == "webviewtype" 
                    || it == "deep_link_uri"
                    || it == "url" 
            }.forEach { key ->
                uri = uri.replaceQueryParameter(key, extras.getString(key) ?: "")
            }
            // The title is empty and no theme is passed, so deep-link screens keep the default
            // toolbar and status bar.
            return createIntent(context, uri.toString(), "", inApp, webViewType)
        }
    }
}
