/*
 * Shows the home screen as a Compose bottom sheet and implements the ContainerHost2 and
 * ActionCallback contracts for it. setupViews pulls every navigator and service from a
 * HomeComponent into lateinit fields, which the overriding getters then expose to the host
 * contract. The hosting context, if it implements PlaybackActions, is kept as host; navigation
 * callbacks dismiss the sheet or forward to it. Lifecycle events and native-display selections
 * reach the view model through sendIntent, while its effects come back through handleEffect.
 */
package com.alvitec.android.home.feature.container

import account.navigation.AccountNavigator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import navigation3.ActivityLauncher
import ui.base.BaseBottomSheetVMFragmentCompose
import app.callback.ResultDispatcher
import result.SecondResultDispatcher
import result.ThirdResultDispatcher
import navigation.CampaignIntentFactory
import com.alvitec.android.commonandroid.nativedisplay.ClevertapNativeDisplay
import com.alvitec.android.web.WebNavigator
import app.component.HomeComponent
import app.component.buildAppComponent
import app.home.callbacks.ContainerHost2
import app.dialog2.EditTextBottomSheetDialog
import app.dialog2.SelectionWithButtonBottomSheetDialog
import app.common.callback.ActionCallback
import app.common.callback.ActionSource
import app.share.ShareDialog
import inbox.InboxNavigator
import app.intent.IntentFactory
import app.location.LocationSource
import page.PageType
import payment.intents.PaymentIntentFactory
import insurance.navigation.IntentFactory as InsuranceIntentFactory
import app.player.contract.PlaybackActions
import search.intent.SearchIntentFactory
import navigation.IntentLauncher
import app.payment.navigation.PaymentNavigator
import theme.AppTheme
import zakat.ZakatNavigator

/**
 * The home container as a bottom sheet (what ShowHomeBottomSheet opens), on the same host contract
 * as the home tab.
 */
class HomeContainerFragment :
    BaseBottomSheetVMFragmentCompose<HomeContainerAction, HomeViewModel.HomeUiState, ContainerNavigation, HomeViewModel>(),
    ContainerHost2,
    ActionCallback {

    /**
     * Null whenever the attached context does not implement PlaybackActions, so every host call
     * below is a silent no-op in that case.
     */
    private var host: PlaybackActions? = null

    private lateinit var accountNavigator: AccountNavigator
    override lateinit var searchNavigator: SearchIntentFactory
    private lateinit var walletNavigator: PaymentNavigator
    private lateinit var personalizationNavigator: InsuranceIntentFactory
    override lateinit var topUpNavigator: CampaignIntentFactory
    private lateinit var zakatNavigator: ZakatNavigator
    private lateinit var mimezoNavigator: IntentLauncher
    private lateinit var exploreNavigator: ShareDialog
    private lateinit var paymentNavigator: PaymentIntentFactory
    override lateinit var webNavigator: WebNavigator
    private lateinit var islamicNavigator: IntentFactory
    private lateinit var inboxNavigator: InboxNavigator
    lateinit var appLinkRouter: ActivityLauncher
    private lateinit var cleverTapNativeDisplayManager: ActionSource
    private lateinit var locationSource: LocationSource

    /**
     * These overrides map the host contract's names onto the private fields; reading any of them
     * before setupViews has assigned its field throws UninitializedPropertyAccessException.
     */
    override val router: AccountNavigator
        get() = accountNavigator
    override val dialogManager: PaymentNavigator
        get() = walletNavigator
    override val articleNavigator: InsuranceIntentFactory
        get() = personalizationNavigator
    override val alleLorNavigator: ZakatNavigator
        get() = zakatNavigator
    override val reportNavigator: IntentLauncher
        get() = mimezoNavigator
    override val campaignNavigator: ShareDialog
        get() = exploreNavigator
    override val paymentIntentFactory: PaymentIntentFactory
        get() = paymentNavigator
    override val shareNavigator: IntentFactory
        get() = islamicNavigator
    override val promoNavigator: InboxNavigator
        get() = inboxNavigator
    override val nativeDisplayManager: ActionSource
        get() = cleverTapNativeDisplayManager

    /**
     * Holds whichever edit-text sheet the host contract last handed in through setSheetDialog;
     * onDestroyView resets it to null.
     */
    private var editTextDialog: EditTextBottomSheetDialog? = null
    override val sheetDialog: EditTextBottomSheetDialog?
        get() = editTextDialog
    override fun setSheetDialog(sheetDialog: EditTextBottomSheetDialog?) {
        editTextDialog = sheetDialog
    }

    /**
     * Same pattern for the selection sheet; this one is not cleared in onDestroyView.
     */
    private var selectionDialog: SelectionWithButtonBottomSheetDialog? = null
    override val zakatDialog: SelectionWithButtonBottomSheetDialog?
        get() = selectionDialog
    override fun setSelectionDialog(zakatDialog: SelectionWithButtonBottomSheetDialog?) {
        selectionDialog = zakatDialog
    }

    /**
     * Fixed start page, sent to the view model in the ViewCreated action.
     */
    private val pageType: PageType = PageType.PRODUCT

    /**
     * Activity-result launchers must be registered during construction, before the fragment is
     * created, which is why this and the next registration are field initializers.
     */
    override val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ResultDispatcher(this, 0)::onActivityResult,
        )

    override val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SecondResultDispatcher(this, 0),
    )

    /**
     * Also runs at construction time for the same registration-order reason.
     */
    init {
        // Registered only for its result callback; the launcher itself is not kept.
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ThirdResultDispatcher(this, 0),
        )
    }

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHost(context as? PlaybackActions)
    }

    /**
     * Order matters only where one value feeds another: deepLinkRegistry is read once and reused
     * for appLinkRouter, and appComponent supplies the last two fields. The createViewState and
     * getDelegate calls are made for their effect; their results are dropped.
     */
    override fun setupViews() {
        val component: HomeComponent = buildAppComponent()
        viewModelFactory = component.mapProvider.get()
        val deepLinkRegistry = component.deepLinkRegistry
        deepLinkRegistry.getDelegate()
        accountNavigator = component.analyticsTracker.provide()
        searchNavigator = component.preferenceStorage.searchIntentFactory
        component.userRepository.createViewState()
        walletNavigator = component.sessionManager.primaryComponent
        personalizationNavigator = component.networkConfig.store
        topUpNavigator = component.appConfig.campaign
        zakatNavigator = component.pushService.provide()
        mimezoNavigator = component.deviceInfo.router
        exploreNavigator = component.serviceComponent.get()
        paymentNavigator = component.cacheStore.paymentNavigation()
        webNavigator = component.locationProvider.webPresenter
        islamicNavigator = component.islamicComponent.accountDependencies
        inboxNavigator = component.configProvider.content
        appLinkRouter = deepLinkRegistry.activityLauncher()
        val coreComponent = component.appComponent
        cleverTapNativeDisplayManager = coreComponent.actionSource()
        locationSource = coreComponent.locationSource()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Disposing on the view lifecycle's destruction ties the composition to the fragment's
        // view rather than to window attachment, so it survives detach/reattach but not
        // onDestroyView.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                AppTheme {
                    // Invokes the content object directly with the current composer, handing it
                    // this fragment as its host.
                    HomeSurfaceContent(this@HomeContainerFragment).invoke(currentComposer, 0)
                }
            }
        }
    }

    override fun handleEffect(effect: ContainerNavigation) {
        // Typing the receiver as Fragment makes the call resolve to a Fragment-receiver
        // handleEffect instead of recursing into this override.
        val fragment: Fragment = this
        fragment.handleEffect(effect)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Re-read here as well as in onAttach so the host is set again after onDestroyView has
        // cleared it.
        setHost(context as? PlaybackActions)
        // With no host the current page is reported as inactive, e.g. a plain activity gives
        // isCurrentPageActive = false.
        sendIntent(
            HomeContainerAction.ViewCreated(
                startWith = pageType,
                isCurrentPageActive = host?.isPlaying() ?: false,
            ),
        )
    }

    /**
     * Both closing paths dismiss first; they differ only in which host callback follows (onFinish
     * here, onDismiss in onBackToHome).
     */
    override fun closeScreen() {
        dismiss()
        host?.onFinish()
    }

    override fun onBackToHome() {
        dismiss()
        host?.onDismiss()
    }

    /**
     * The remaining callbacks only forward to the host and do nothing when it is null.
     */
    override fun onLogout() {
        host?.onRetry()
    }

    override fun onReload() {
        host?.onNext()
    }

    override fun onRefresh() {
        host?.onCancel()
    }

    override fun onLoginRequired() {
        host?.onConfirm()
    }

    /**
     * Dropping the dialog and host references keeps no activity-bound objects alive past the view;
     * show() is then called on the native display source.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        setSheetDialog(null)
        setHost(null)
        cleverTapNativeDisplayManager.show()
    }

    fun setHost(host: PlaybackActions?) {
        this.host = host
    }

    /**
     * Uses the given fragment's context, so nothing starts if that fragment is detached.
     */
    override fun reloadFragment(fragment: Fragment) {
        fragment.context?.let {
            startActivity(walletNavigator.createHomeIntent(it))
        }
    }

    /**
     * The parameter is a Fragment despite its name; a null activity skips the launch, otherwise
     * the deeplink opens with an empty bundle.
     */
    override fun openUrl(context: Fragment, deeplink: String) {
        context.activity?.let {
            ActivityLauncher.ActivityLauncherDefaults.launchWithEmptyBundle(appLinkRouter, it, deeplink)
        }
    }

    /**
     * Packs the selected item into a ClevertapNativeDisplay and hands it to the view model rather
     * than acting on it here.
     */
    override fun onActionSelected(title: String, media: String, actionUrl: String) {
        val ctNativeDisplay = ClevertapNativeDisplay(title, media, actionUrl)
        sendIntent(HomeContainerAction.OnUpdateClevertapNativeDisplay(ctNativeDisplay))
    }

    companion object {
        /**
         * Nullable because simpleName is; for this named class it yields "HomeContainerFragment".
         */
        val TAG: String? = HomeContainerFragment::class.simpleName
    }
}
