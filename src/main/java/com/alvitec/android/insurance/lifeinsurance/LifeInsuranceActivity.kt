/*
 * Hosts the Compose life-insurance screen and connects it to LifeInsuranceViewModel: screen events
 * become UiIntents through handleUIEvent, and UiEffects come back through handleEffect. The
 * launcher's Bundle, stored under "EXTRA_BUNDLE" by createIntent, supplies a "path" and extra
 * parameters. onCreate turns these into a deep-link URL and sends it with OnViewCreated. initView
 * takes the view model factory, crash sink and router from the deep-link component. An image
 * picker and a file downloader observe the activity lifecycle, and picked image URIs are handed to
 * whatever filePathCallback currently holds.
 */
package com.alvitec.android.insurance.lifeinsurance

import analytics4.EventSink
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import ui.base.BaseVMComposeActivity
import com.alvitec.kbpl.R
import app.common.util.CommonUtils
import app.deeplink3.DeeplinkHelper
import insurance.di.provideDeepLinkComponent
import app.listeners.FileDownloader
import extensions.showToast
import media.pick.ImagePicker
import media.pick.ImagePicker.ImagePickerListener
import media.pick.ImagePicker.ImagePickerResult
import media.pick.ImagePicker.ImageSource
import navigation3.ActivityLauncher
import screen.ScreenParams

class LifeInsuranceActivity : BaseVMComposeActivity<LifeInsuranceViewModel.UiIntent, LifeInsuranceViewModel.State, LifeInsuranceViewModel.UiEffect, LifeInsuranceViewModel>() {

    /**
     * Lazy, so the intent is read on first use; it is null when the intent carries no bundle under
     * this key, and callers fall back to empty strings.
     */
    private val extraBundle by lazy { intent.getBundleExtra("EXTRA_BUNDLE") }

    private lateinit var firebaseCrashAnalytics: EventSink
    internal lateinit var appLinkRouter: ActivityLauncher
    internal lateinit var imagePicker: ImagePicker
    /**
     * Pending web file-chooser result: onCancelled answers null and clears it, while a successful
     * pick delivers the URIs without clearing it.
     */
    internal var filePathCallback: ValueCallback<Array<Uri>>? = null
    private lateinit var fileDownloader: FileDownloader
    internal var customView: View? = null
    internal var customViewCallback: WebChromeClient.CustomViewCallback? = null
    internal var originalOrientation: Int = 0

    override fun getViewModelClass() = LifeInsuranceViewModel::class.java

    override fun initView() {
        val pickBannerComponent = provideDeepLinkComponent()
        viewModelFactory = pickBannerComponent.viewModelProvider.get()
        firebaseCrashAnalytics = CommonUtils.checkNonNullComponentReturn(pickBannerComponent.appComponent.tertiarySink)
        this.appLinkRouter = CommonUtils.checkNonNullComponentReturn(pickBannerComponent.networkModule.activityLauncher())
    }

    override fun handleEffect(effect: LifeInsuranceViewModel.UiEffect) {
        when (effect) {
            LifeInsuranceViewModel.UiEffect.ClosePage -> {
                // A missing bundle or source gives "", so only an explicit "navbar" source routes
                // to the home link; every other case simply finishes.
                val source = extraBundle?.getString("source").orEmpty()

                if (source == "navbar") {
                    appLinkRouter.launch(this@LifeInsuranceActivity, "ktbs://home", Bundle())
                } else {
                    finish()
                }
            }

            is LifeInsuranceViewModel.UiEffect.ShowToast -> {
                showToast(message = effect.message)
            }
        }
    }

    /**
     * Keys used for routing the deep link itself, kept out of the parameter map passed on with the
     * URL.
     */
    private val deepLinkKeys = setOf(
        "BUNDLE_DEEPLINK", "url", "path",
        "deep_link_uri", "is_deep_link_flag",
        Intent.EXTRA_REFERRER, "EXTRA_BUNDLE", "BUNDLE_KEY_DEEP_LINK_TARGET",
        "BUNDLE_KEY_OPEN_INBOX_UPDATE_ID", "BUNDLE_KEY_HOME_SEGMENT"
    )

    // Collects the bundle's extras as strings, leaving out the deep-link routing keys.
    private fun Bundle?.filterBundleExtras(): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        if (this != null) {
            // LinkedHashMap keeps the bundle's key iteration order in the result.
            keySet().forEach { key ->
                if (key !in deepLinkKeys) {
                    // getString returns null for non-String values, so an Int extra such as
                    // count=3 becomes count="" rather than "3".
                    map[key] = getString(key).orEmpty()
                }
            }
        }
        return map
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this@LifeInsuranceActivity, R.color.kbpl_cerulean_50)

        // The listener is attached before the picker is registered as a lifecycle observer, so
        // results already have somewhere to go.
        imagePicker = ImagePicker.create(this, 1, ImageSource.URI).apply {
            setListener(imagePickerListener)
        }
        lifecycle.addObserver(imagePicker)
        fileDownloader = FileDownloader(this, null)
        lifecycle.addObserver(fileDownloader)

        setContent {
            LifeInsuranceScreen(
                lifeInsuranceContent = this@LifeInsuranceActivity.viewModel.stateLiveData,
                screenParams = ScreenParams.from(this@LifeInsuranceActivity),
                onOpenUrl = this@LifeInsuranceActivity::openExternalApp,
                showToast = { message -> showToast(message = message) },
                onUIEvent = this@LifeInsuranceActivity::handleUIEvent
            )
        }

        // With path "quote" and extras {plan=gold, url=x}, the helper receives "quote" and
        // {plan=gold}; the same filtered map is built again for the intent.
        val url = DeeplinkHelper.buildDeeplinkUrl(extraBundle?.getString("path").orEmpty(), extraBundle.filterBundleExtras())
        sendIntent(LifeInsuranceViewModel.UiIntent.OnViewCreated(url, extraBundle.filterBundleExtras()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is told after the base class has torn down the activity.
        sendIntent(LifeInsuranceViewModel.UiIntent.ViewDestroyed)
    }

    override fun onPause() {
        super.onPause()
        sendIntent(LifeInsuranceViewModel.UiIntent.ViewPaused)
    }

    private val imagePickerListener = object : ImagePickerListener {
        override fun shouldShowRationale(permission: String): Boolean {
            // The rationale API exists only from Android M; older versions always report false.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shouldShowRequestPermissionRationale(permission)
            } else {
                false
            }
        }

        override fun onImagePicked(imageResult: ImagePickerResult) {
            when (imageResult) {
                is ImagePickerResult.Success -> filePathCallback?.onReceiveValue(imageResult.uris.toTypedArray())
                is ImagePickerResult.Cancelled -> {}
            }
        }

        override fun onCancelled() {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    /**
     * Any exception from startActivity, such as no app handling the URI, shows the alert only when
     * it is non-empty and is always logged to the crash sink.
     */
    internal fun openExternalApp(url: String, alert: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (exception: Exception) {
            if (alert.isNotEmpty()) showToast(message = alert)
            firebaseCrashAnalytics.logException(exception)
        }
    }

    /**
     * Each event maps to one UiIntent, except OnDownloadStarted, which the activity handles itself
     * through the lifecycle-bound file downloader.
     */
    private fun handleUIEvent(event: LifeInsuranceUIEvent) {
        when (event) {
            LifeInsuranceUIEvent.OnBackClick -> sendIntent(LifeInsuranceViewModel.UiIntent.OnBackedPressed)
            LifeInsuranceUIEvent.OnCloseClick -> sendIntent(LifeInsuranceViewModel.UiIntent.OnCloseClicked)
            LifeInsuranceUIEvent.OnConfirmCloseClick -> sendIntent(LifeInsuranceViewModel.UiIntent.OnCloseConfirmDialog)
            LifeInsuranceUIEvent.OnDismissDialogClick -> sendIntent(LifeInsuranceViewModel.UiIntent.OnDismissConfirmDialog)
            is LifeInsuranceUIEvent.OnReloadClick -> sendIntent(LifeInsuranceViewModel.UiIntent.OnRefreshClicked(event.currentUrl))
            LifeInsuranceUIEvent.OnRetryClick -> sendIntent(LifeInsuranceViewModel.UiIntent.OnRetryClicked)
            is LifeInsuranceUIEvent.OnDownloadStarted -> fileDownloader.saveWithPermission(event.fileData)
            is LifeInsuranceUIEvent.OnScrollDepth -> sendIntent(LifeInsuranceViewModel.UiIntent.OnScrollDepth(event.percentage))
        }
    }

    companion object {
        /**
         * The bundle may be null; the activity then sees no source, no path and no extras.
         */
        fun createIntent(context: Context, bundle: Bundle?): Intent =
            Intent(context, LifeInsuranceActivity::class.java)
                .putExtra("EXTRA_BUNDLE", bundle)
    }
}
