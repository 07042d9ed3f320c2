/*
 * Fragment that hosts the home container: onInitView pulls navigators and launchers out of the app
 * component and stores them in lateinit fields, and getters expose them under the names
 * ContainerHost2 asks for. Its view is a ComposeView that renders HomeFabContent with the fragment
 * as its host. Lifecycle callbacks become HomeContainerAction intents for HomeViewModel, and
 * effects from the view model go through handleEffect. When the attached context implements
 * PlaybackActions it is held as homePresenter, and the ActionCallback methods forward to it. Every
 * lateinit field must be set by onInitView before a getter reads it, or Kotlin throws
 * UninitializedPropertyAccessException.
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
import ui.base.BaseVMFragmentCompose
import app.common.callback.ActionCallback
import app.common.callback.ActionSource
import navigation.CampaignIntentFactory
import app.home.BottomNavbarMenuState
import com.alvitec.android.commonandroid.nativedisplay.ClevertapNativeDisplay
import com.alvitec.android.web.WebNavigator
import app.component.HomeComponent
import app.component.buildAppComponent
import app.home.callbacks.ContainerHost2
import app.dialog2.EditTextBottomSheetDialog
import app.dialog2.SelectionWithButtonBottomSheetDialog
import app.share.ShareDialog
import app.player.contract.PlaybackActions
import host.TabSelector
import inbox.InboxNavigator
import app.intent.IntentFactory
import page.PageType
import payment.intents.PaymentIntentFactory
import insurance.navigation.IntentFactory as InsuranceIntentFactory
import app.callback.ResultDispatcher
import result.SecondResultDispatcher
import result.ThirdResultDispatcher
import app.location.LocationSource
import search.intent.SearchIntentFactory
import navigation.IntentLauncher
import ui.theme2.Card
import app.doa.FeedAction
import app.payment.navigation.PaymentNavigator
import zakat.ZakatNavigator

/**
 * Open so a subclass can override startTab, which the created and resumed intents carry.
 */
open class HomeContainerFragment2 :
    BaseVMFragmentCompose<HomeContainerAction, HomeViewModel.HomeUiState, ContainerNavigation, HomeViewModel>(),
    TabSelector,
    ContainerHost2,
    ActionCallback {
    companion object

    private lateinit var accountNavigator: AccountNavigator
    override lateinit var searchNavigator: SearchIntentFactory
    private lateinit var exploreNavigator: ShareDialog
    override lateinit var topUpNavigator: CampaignIntentFactory
    private lateinit var personalizationNavigator: InsuranceIntentFactory
    private lateinit var zakatNavigator: ZakatNavigator
    private lateinit var walletNavigator: PaymentNavigator
    private lateinit var paymentNavigator: PaymentIntentFactory
    private lateinit var islamicNavigator: IntentFactory
    private lateinit var inboxNavigator: InboxNavigator
    private lateinit var mimezoNavigator: IntentLauncher
    /**
     * Each interface getter returns a field with a different name, for example promoNavigator
     * returns inboxNavigator and dialogManager returns walletNavigator.
     */
    override val promoNavigator: InboxNavigator
        get() = inboxNavigator
    override val articleNavigator: InsuranceIntentFactory
        get() = personalizationNavigator
    override val alleLorNavigator: ZakatNavigator
        get() = zakatNavigator
    override val campaignNavigator: ShareDialog
        get() = exploreNavigator
    override val dialogManager: PaymentNavigator
        get() = walletNavigator
    override val paymentIntentFactory: PaymentIntentFactory
        get() = paymentNavigator
    override val shareNavigator: IntentFactory
        get() = islamicNavigator
    override val reportNavigator: IntentLauncher
        get() = mimezoNavigator
    private lateinit var appLinkRouter: ActivityLauncher
    /**
     * Read-only public access to the router that openUrl launches deeplinks with.
     */
    val appLinkRouterProperty: ActivityLauncher
        get() = appLinkRouter
    override val router: AccountNavigator
        get() = accountNavigator
    open val startTab: PageType = PageType.HOME
    override lateinit var webNavigator: WebNavigator
    private var hostListener: EditTextBottomSheetDialog? = null
    /**
     * The sheet dialog is stored in hostListener and cleared again in onDestroyView, so no dialog
     * reference outlives the view.
     */
    override val sheetDialog: EditTextBottomSheetDialog?
        get() = hostListener
    override fun setSheetDialog(sheetDialog: EditTextBottomSheetDialog?) {
        hostListener = sheetDialog
    }
    /**
     * AndroidX needs result launchers registered before the fragment reaches CREATED, which
     * property initializers satisfy; results from this launcher go to
     * ResultDispatcher.onActivityResult and it is exposed as resultLauncher.
     */
    private val firstActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultDispatcher(this, 0)::onActivityResult,
    )
    /**
     * Exposed to the interface as activityLauncher, with results handled by
     * SecondResultDispatcher.
     */
    private val secondActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SecondResultDispatcher(this, 0),
    )
    // The registration is kept even though this launcher is never used.
    private val thirdActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ThirdResultDispatcher(this, 0),
    )
    override val activityLauncher: ActivityResultLauncher<Intent>
        get() = secondActivityLauncher
    private var hostCallback: SelectionWithButtonBottomSheetDialog? = null
    /**
     * The selection dialog set here is the one zakatDialog returns.
     */
    override fun setSelectionDialog(dialog: SelectionWithButtonBottomSheetDialog?) {
        hostCallback = dialog
    }
    override val resultLauncher: ActivityResultLauncher<Intent>
        get() = firstActivityLauncher
    override val zakatDialog: SelectionWithButtonBottomSheetDialog?
        get() = hostCallback
    /**
     * Assigned from the core component in onInitView; onDestroyView calls show on it through
     * nativeDisplayManager.
     */
    private lateinit var cleverTapNativeDisplayManager: ActionSource
    private lateinit var nativeDisplayRouter: LocationSource

    override val nativeDisplayManager: ActionSource
        get() = cleverTapNativeDisplayManager

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    /**
     * ContainerUiEventHandler reads this view model and passes it back into onEvent together with
     * each FeedAction.
     */
    override val container: HomeViewModel
        get() = viewModel

    /**
     * Maps the three strings onto a native display, with media as its image and actionUrl as its
     * appLink, and sends it to the view model.
     */
    override fun onActionSelected(title: String, media: String, actionUrl: String) {
        sendIntent(
            HomeContainerAction.OnUpdateClevertapNativeDisplay(
                clevertapNativeDisplay = ClevertapNativeDisplay(
                    title = title,
                    image = media,
                    appLink = actionUrl,
                ),
            ),
        )
    }

    /**
     * Each ActionCallback method calls a differently named PlaybackActions method, for example
     * onLogout calls onRetry; the ?. call skips it while no presenter is set.
     */
    override fun onLogout() {
         homePresenter?.onRetry()
    }

    override fun onReload() {
         homePresenter?.onNext()
    }

    override fun onRefresh() {
         homePresenter?.onCancel()
    }

    override fun onBackToHome() {
         homePresenter?.onDismiss()
    }

    override fun closeScreen() {
         homePresenter?.onFinish()
    }

    override fun onLoginRequired() {
         homePresenter?.onConfirm()
    }

    override fun selectHomeTab() {
        if (startTab == PageType.HOME) {
        }
    }

    /**
     * The given menu state is sent on as an UpdateHomeCoachMarkClosed intent.
     */
    override fun showHomeCoachMark(homeCoachMarkState: BottomNavbarMenuState) {
        sendIntent(HomeContainerAction.UpdateHomeCoachMarkClosed(homeCoachMarkState))
    }

    override fun openUrl(context: Fragment, deeplink: String) {
        // Nothing is launched when no activity is attached.
        val activity = context.activity ?: return
        // The deeplink is launched with an empty bundle through appLinkRouter, so this needs
        // onInitView to have run.
        ActivityLauncher.ActivityLauncherDefaults.launchWithEmptyBundle(appLinkRouter, activity, deeplink)
    }

    /**
     * Uses the context of the fragment passed in and returns silently when that fragment is
     * detached; otherwise it starts the home intent built by walletNavigator.
     */
    override fun reloadFragment(fragment: Fragment) {
        val context = fragment.context ?: return
        startActivity(walletNavigator.createHomeIntent(context))
    }

    /**
     * Assigns every lateinit navigator once, and viewModelFactory first among them.
     */
    override fun onInitView() {
        val component: HomeComponent = buildAppComponent()
        viewModelFactory = component.mapProvider.get()
        // The same component is used again below to obtain appLinkRouter.
        val commonComponent = component.deepLinkRegistry
        commonComponent.getDelegate()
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
        appLinkRouter = commonComponent.activityLauncher()
        // The core component supplies both the action source and the location source.
        val coreComponent = component.appComponent
        cleverTapNativeDisplayManager = coreComponent.actionSource()
        nativeDisplayRouter = coreComponent.locationSource()
    }

    override fun onResume() {
        super.onResume()
        // Sent after super.onResume, carrying the tab this container starts on.
        sendIntent(HomeContainerAction.ViewResumed(startTab))
    }

    override fun onDestroy() {
        super.onDestroy()
        sendIntent(HomeContainerAction.ViewDestroyed)
    }

    override fun onPause() {
        super.onPause()
        sendIntent(HomeContainerAction.ViewPaused)
    }

    /**
     * The view is built in code, with no layout inflation.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // The composition is tied to the view lifecycle rather than the fragment, so it is
            // disposed in step with onDestroyView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                Card {
                    HomeFabContent(this@HomeContainerFragment2).invoke(currentComposer, 0)
                }
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Set again here as well as in onAttach, because onDestroyView clears it and onAttach does
        // not run again when the view is recreated from the back stack.
        setHomePresenter(context as? PlaybackActions)
        // Without a presenter, playback counts as not playing, so ViewCreated carries false.
        val isPlaying = homePresenter?.isPlaying() ?: false
        sendIntent(HomeContainerAction.ViewCreated(startTab, isPlaying))
        // Called only after the ViewCreated intent has been sent.
        homePresenter?.onBack()
    }

    override fun onEffect(effect: ContainerNavigation) {
        handleEffect(effect)
    }

    /**
     * The super<ContainerHost2> qualifier picks the default onEvent from that interface among the
     * supertypes.
     */
    override fun onEvent(viewmodel: HomeViewModel, action: FeedAction) {
        super<ContainerHost2>.onEvent(viewmodel, action)
    }

    private var homePresenter: PlaybackActions? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHomePresenter(context as? PlaybackActions)
    }

    fun setHomePresenter(presenter: PlaybackActions?) {
        this.homePresenter = presenter
    }

    /**
     * Clears the dialog and presenter references tied to this view, then calls show on the native
     * display manager, which requires onInitView to have assigned it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        setSheetDialog(null)
        setHomePresenter(null)
        nativeDisplayManager.show()
    }
}
