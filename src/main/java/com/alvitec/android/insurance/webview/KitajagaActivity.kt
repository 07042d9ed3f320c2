/*
 * Hosts a Compose WebView screen. It reads a start URL and extra headers from a bundle extra,
 * passes them to the view model as LoadUrlWithParams, and reacts to view-model effects by closing
 * the page, sharing a link or showing a toast. Every navigation the page requests goes through
 * routeUrl. Links on the app's deep-link scheme go to the injected launcher, http(s) links stay in
 * the WebView, and other schemes open through an ACTION_VIEW intent. A page's file upload launches
 * a chooser with request code 1000, and the WebView's callback waits in filePathCallback until
 * onActivityResult answers it.
 */
package com.alvitec.android.insurance.webview

import analytics4.EventSink
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import app.donation.core.AppConfig
import com.google.accompanist.web.AccompanistWebChromeClient as WebChromeClient2
import com.google.accompanist.web.AccompanistWebViewClient as WebViewClient2
import navigation3.ActivityLauncher
import com.alvitec.android.insurance.R
import com.alvitec.android.insurance.webview.KitajagaViewModel.Effect
import com.alvitec.android.insurance.webview.KitajagaViewModel.SupportersState
import insurance.di.provideDeepLinkComponent
import javax.inject.Inject
import navigator.PageNavigator
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import ui.base.BaseVMComposeActivity
import util.share
import extensions.showToast
import com.alvitec.android.commonandroid.R as CommonR
import com.alvitec.kbpl.R as KbplR

@Suppress("StringFormatInvalid")
class KitajagaActivity : BaseVMComposeActivity<SupportersState, KitajagaViewModel.State, Effect, KitajagaViewModel>() {

    @Inject
    lateinit var appLinkRouter: ActivityLauncher

    @Inject
    lateinit var firebaseCrashAnalytics: EventSink

    @Inject
    lateinit var kitajagaRepository: AppConfig

    /**
     * Holds the upload callback between onShowFileChooser and onActivityResult. It is nulled after
     * each answer, so it is invoked at most once.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Null when the launching intent has no EXTRA_BUNDLE. In that case onCreate falls back to
     * ROOT_URL and sends an empty header map.
     */
    private val extrasBundle by lazy {
        intent.getBundleExtra(EXTRA_BUNDLE)
    }

    override fun initView() {
        provideDeepLinkComponent().run {
            viewModelFactory = viewModelProvider.get()
            firebaseCrashAnalytics = appComponent.tertiarySink
            kitajagaRepository = coreComponent.appConfig()
            appLinkRouter = networkModule.activityLauncher()
        }
    }

    override fun getViewModelClass() = KitajagaViewModel::class.java

    override fun handleEffect(effect: Effect) {
        when (effect) {
            Effect.ClosePage -> finish()
            is Effect.ShareLink -> {
                // An empty URL makes the ShareLink effect do nothing.
                if (effect.url.isNotEmpty()) {
                    val intent = Intent(
                        this,
                        ShareChooserBroadcastReceiver::class.java
                    )
                        .putExtra("test", "test")
                    var pendingIntent: PendingIntent? = null
                    // FLAG_IMMUTABLE is only available from API 23. Request code 0 with
                    // FLAG_UPDATE_CURRENT means repeated shares reuse one PendingIntent and
                    // refresh its extras.
                    pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        PendingIntent.getBroadcast(
                            this,
                            0,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    } else {
                        PendingIntent.getBroadcast(
                            this,
                            0,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    }
                    // Sharing only happens on API 22 and up. On older devices the effect is
                    // dropped without any feedback.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        val message = getString(R.string.kitajaga_share_message, effect.url)
                        val title = getString(R.string.kitajaga_share_title)
                        share(message, title, pendingIntent!!)
                    }
                }
            }
            is Effect.ShowToast -> showToast(message = effect.message)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1000 is the request code that onShowFileChooser uses, so only its results are routed to
        // the WebView callback.
        if (requestCode == 1000) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // RESULT_OK with no data URI yields null, which the WebView treats the same as
                    // a cancel.
                    val result = data?.data?.let { result ->
                        arrayOf(result)
                    }
                    filePathCallback?.onReceiveValue(result)
                    filePathCallback = null
                }
                Activity.RESULT_CANCELED -> {
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null
                }
            }
        }
        // Runs for every request code, so other results still reach the base class.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, KbplR.color.kbpl_cerulean_50)
        setContent {
            WebViewScreen(
                viewModel,
                PageNavigator.from(this@KitajagaActivity),
                webViewClient,
                webChromeClient
            )
        }

        val url = this.extrasBundle?.getString(KEY_URL) ?: ROOT_URL

        // Every bundle key except url, deep_link_uri and path becomes a header. For example,
        // {url=…, path=topup, token=abc} yields {token=abc}. A non-String value makes getString
        // return null, which becomes "".
        val headerMap = mutableMapOf<String, String>().apply {
            extrasBundle?.keySet()
                ?.filter {
                    it != KEY_URL && it != DEEPLINK_KEY_URI && it != DEEPLINK_KEY_PATH
                }
                ?.forEach {
                    this[it] = extrasBundle?.getString(it).orEmpty()
                }
        }
        sendIntent(SupportersState.LoadUrlWithParams(url, headerMap))
    }

    /**
     * Opens the URL with ACTION_VIEW. If starting it throws, for example because no app handles
     * it, the code shows failedMessage (unless it is empty) and logs the exception to the event
     * sink.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun openExternalIntent(url: String, failedMessage: String) {
        try {
            val urlIntent = Intent(Intent.ACTION_VIEW)
            urlIntent.data = Uri.parse(url)
            startActivity(urlIntent)
        } catch (e: Exception) {
            if (failedMessage.isNotEmpty()) {
                Toast.makeText(this, failedMessage, Toast.LENGTH_SHORT).show()
            }
            firebaseCrashAnalytics.logException(e)
        }
    }

    /**
     * Both overloads, the older String one and the request-based one, funnel into routeUrl.
     * Returning true stops the WebView from loading the URL itself.
     */
    private val webViewClient = object : WebViewClient2() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return routeUrl(url.orEmpty())
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val url = request?.url?.toString().orEmpty()
            return routeUrl(url)
        }
    }

    private val webChromeClient = object : WebChromeClient2() {
        // The callback is stored only after startActivityForResult succeeds. Both paths return
        // true, so on failure the callback is answered with null right away and the page can ask
        // again.
        override fun onShowFileChooser(
            webView: WebView?,
            callback: ValueCallback<Array<Uri>>?,
            fileChooserParams: WebChromeClient.FileChooserParams?
        ): Boolean {
            return try {
                val intent = Intent.createChooser(
                    fileChooserParams?.createIntent(),
                    "Choose image from"
                )
                this@KitajagaActivity.startActivityForResult(intent, 1000)
                filePathCallback = callback
                true
            } catch (e: Exception) {
                showToast(getString(CommonR.string.default_empty_response_message))
                callback?.onReceiveValue(null)
                true
            }
        }
    }

    // Returns false only for http(s) links, which the WebView loads itself.
    private fun routeUrl(url: String): Boolean {
        val scheme = getString(CommonR.string.deep_link_scheme)
        return when (
            val finalScheme = url.toHttpUrlOrNull()?.scheme ?: when {
                url.contains(scheme) -> scheme
                else -> ""
            }
        ) {
            scheme -> {
                appLinkRouter.launch(this@KitajagaActivity, url, Bundle())
                true
            }
            else -> {
                when {
                    url.startsWith("whatsapp:") -> {
                        openExternalIntent(
                            url,
                            getString(R.string.kitajaga_whatsapp_not_installed_message)
                        )
                    }
                    url.startsWith("gojek://") -> {
                        openExternalIntent(
                            url,
                            getString(CommonR.string.payment_gopay_error_user_doesnt_have_the_app)
                        )
                    }
                    url.startsWith("//gojek.link") -> {
                        openExternalIntent(
                            url,
                            getString(CommonR.string.payment_gopay_error_user_doesnt_have_the_app)
                        )
                    }
                    url.startsWith("shopeeid://") -> {
                        openExternalIntent(url, "")
                    }
                    // http(s) URLs reach this check only after the prefix checks above fail.
                    finalScheme == "http" || finalScheme == "https" -> {
                        return false
                    }
                    else -> {
                        openExternalIntent(url, "")
                    }
                }
                // Every non-http outcome, including a failed external launch, tells the WebView
                // not to load the URL.
                true
            }
        }
    }

    /**
     * These keys are shared with DeepLinkIntents and are excluded when onCreate builds the header
     * map.
     */
    companion object {
        private const val EXTRA_BUNDLE = "EXTRA_BUNDLE"
        private const val KEY_URL = "url"
        private const val DEEPLINK_KEY_URI = "deep_link_uri"
        private const val DEEPLINK_KEY_PATH = "path"
        private const val ROOT_URL = "https://portal.example/"
    }

    /**
     * Both builders wrap the caller's extras under EXTRA_BUNDLE, which is the bundle onCreate
     * later reads.
     */
    object DeepLinkIntents {
        @JvmStatic
        fun intentForKitajagaDeepLinkMethod(context: Context, extras: Bundle) =
            Intent(context, KitajagaActivity::class.java).apply {
                putExtra(EXTRA_BUNDLE, extras)
            }

        @JvmStatic
        fun intentForKitajagaPathDeepLinkMethod(context: Context, extras: Bundle): Intent {
            // A missing or unknown path falls back to the portal root. For example, path=topup
            // maps to the payment/topup page.
            val path = extras.getString(DEEPLINK_KEY_PATH)
            val urlString = when (path) {
                "memberpage" -> "https://portal.example/member"
                "contribution" -> "https://portal.example/choose-contribution"
                "register" -> "https://portal.example/"
                "topup" -> "https://portal.example/payment/topup"
                "landingpage" -> "https://portal.example/"
                else -> "https://portal.example/"
            }
            // Mutates the caller's Bundle in place and overwrites any url it already carried.
            extras.putString(KEY_URL, urlString)
            return Intent(context, KitajagaActivity::class.java).apply {
                putExtra(EXTRA_BUNDLE, extras)
            }
        }
    }
}
