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
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import applink.AppLinkRouter
import ui.base.BaseBottomSheetVMFragmentCompose
import callback.LoginResultCallback
import callback.PickerResultCallback
import callback.ResultCallback
import navigation.CampaignIntentFactory
import com.alvitec.android.commonandroid.nativedisplay.ClevertapNativeDisplay
import com.alvitec.android.web.WebNavigator
import component.buildAppComponent
import dagger.internal.Preconditions
import app.dialog2.EditTextBottomSheetDialog
import app.dialog2.SelectionWithButtonBottomSheetDialog
import app.common.callback.ActionCallback
import display.CleverTapNativeDisplayManager
import explore.ExploreNavigator
import app.doa.FeedAction
import host.ContainerHost
import inbox.InboxNavigator
import islamic.IslamicNavigator
import app.location.LocationSource
import page.PageType
import payment.intents.PaymentIntentFactory
import personalization.PersonalizationNavigator
import app.player.contract.PlaybackActions
import search.intent.SearchIntentFactory
import mimezo.MimezoNavigator
import theme.AppTheme
import wallet.WalletNavigator
import zakat.ZakatNavigator

class HomeContainerFragment :
    BaseBottomSheetVMFragmentCompose<HomeViewModel, HomeContainerAction, ContainerNavigation>(),
    ContainerHost,
    ActionCallback {

    private var host: PlaybackActions? = null

    override lateinit var accountNavigator: AccountNavigator
    override lateinit var searchNavigator: SearchIntentFactory
    override lateinit var walletNavigator: WalletNavigator
    override lateinit var personalizationNavigator: PersonalizationNavigator
    override lateinit var campaignNavigator: CampaignIntentFactory
    override lateinit var zakatNavigator: ZakatNavigator
    override lateinit var mimezoNavigator: MimezoNavigator
    override lateinit var exploreNavigator: ExploreNavigator
    override lateinit var paymentNavigator: PaymentIntentFactory
    override lateinit var webNavigator: WebNavigator
    override lateinit var islamicNavigator: IslamicNavigator
    override lateinit var inboxNavigator: InboxNavigator
    lateinit var appLinkRouter: AppLinkRouter
    override lateinit var cleverTapNativeDisplayManager: CleverTapNativeDisplayManager
    private lateinit var locationSource: LocationSource

    override var sheetDialog: EditTextBottomSheetDialog? = null

    override var zakatDialog: SelectionWithButtonBottomSheetDialog? = null

    /**
     * Always PRODUCT; sent as startWith when the view is created.
     */
    private val pageType: PageType = PageType.PRODUCT

    /**
     * Launchers must be registered before the fragment reaches CREATED, so they are built as
     * property initializers; registering later throws IllegalStateException.
     */
    override val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            LoginResultCallback(
                host = this,
            ),
        )

    override val pickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PickerResultCallback(this),
    )

    /**
     * Same rule as the launchers: this registration has to happen during construction, not in a
     * lifecycle callback.
     */
    init {
        // Registered only for its result callback; the launcher itself is not kept.
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ResultCallback(
                host = this,
            ),
        )
    }

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves host null when the activity does not implement PlaybackActions;
        // every host call uses ?. so those calls become no-ops.
        setHost(context as? PlaybackActions)
    }

    /**
     * Fills the lateinit fields. It must run before onCreateView and onDestroyView, which read
     * locationSource and cleverTapNativeDisplayManager; reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun setupViews() {
        val appComponent = buildAppComponent()

        viewModelFactory = appComponent.viewModelFactoryProvider.get()

        val deepLinkRegistry = appComponent.deepLinkRegistry
        Preconditions.checkNotNullFromComponent(deepLinkRegistry.deepLinkHandler())

        // checkNotNullFromComponent throws NullPointerException if the component returns null, so
        // a missing binding fails here rather than at first use.
        accountNavigator = Preconditions.checkNotNullFromComponent(appComponent.accountComponent.accountNavigator())

        searchNavigator = Preconditions.checkNotNullFromComponent(appComponent.searchComponent.searchNavigator())

        appComponent.userComponent.userNavigator()

        walletNavigator = Preconditions.checkNotNullFromComponent(appComponent.walletComponent.walletNavigator())

        personalizationNavigator = appComponent.personalizationComponent.personalizationNavigator()

        campaignNavigator = Preconditions.checkNotNullFromComponent(appComponent.campaignComponent.campaignNavigator())

        zakatNavigator = appComponent.zakatComponent.zakatNavigator()

        mimezoNavigator = Preconditions.checkNotNullFromComponent(appComponent.mimezoComponent.mimezoNavigator())

        exploreNavigator = appComponent.exploreComponent.exploreNavigator()

        paymentNavigator = Preconditions.checkNotNullFromComponent(appComponent.paymentComponent.paymentNavigator())

        webNavigator = Preconditions.checkNotNullFromComponent(appComponent.webComponent.webNavigator())

        islamicNavigator = appComponent.islamicComponent.islamicNavigator()
        inboxNavigator = appComponent.inboxComponent.inboxNavigator()

        appLinkRouter = Preconditions.checkNotNullFromComponent(deepLinkRegistry.appLinkRouter())

        val coreComponent = appComponent.coreComponent
        cleverTapNativeDisplayManager = Preconditions.checkNotNullFromComponent(coreComponent.cleverTapNativeDisplayManager())
        locationSource = Preconditions.checkNotNullFromComponent(coreComponent.locationSource())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is tied to the view lifecycle, not the fragment's, so it is disposed
            // with the view and rebuilt when the view is re-created.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                AppTheme {
                    val onUiEvent: (FeedAction) -> Unit = { uiEvent ->
                        onEvent(getViewModel(), uiEvent)
                    }

                    HomeSurfaceContent(
                        viewModel = getViewModel(),
                        onEvent = onUiEvent,
                        loginLauncher = loginLauncher,
                        locationSource = locationSource,
                    )
                }
            }
        }
    }

    override fun onEffect(effect: ContainerNavigation) {
        handleNavigation(effect)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        processHomeAction(
            action = HomeContainerAction.ViewCreated(
                startWith = pageType,
                isCurrentPageActive = host?.isPlaying() ?: false,
            ),
        )
    }

    /**
     * The sheet is dismissed before the host is told to finish, so it is never left over the
     * closing screen.
     */
    override fun closeScreen() {
        dismissSheet()
        host?.onFinish()
    }

    override fun onBackToHome() {
        dismissSheet()
        host?.onDismiss()
    }

    /**
     * Drops the dialog and host references so they are not held past the view; the view lifecycle
     * may end while the fragment lives on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        sheetDialog = null
        setHost(null)
        cleverTapNativeDisplayManager.show()
    }

    fun setHost(host: PlaybackActions?) {
        this.host = host
    }

    /**
     * Does nothing once the fragment is detached and context is null.
     */
    override fun Fragment.reloadFragment() {
        context?.let {
            startActivity(walletNavigator.createHomeIntent(it))
        }
    }

    /**
     * Does nothing when no activity is attached.
     */
    override fun Fragment.openUrl(appLink: String) {
        activity?.let {
            appLinkRouter.launch(it, appLink)
        }
    }

    /**
     * Wraps the selected values in a ClevertapNativeDisplay and forwards them to the view model as
     * an action.
     */
    override fun onActionSelected(title: String, media: String, actionUrl: String) {
        val ctNativeDisplay = ClevertapNativeDisplay(title, media, actionUrl)
        processHomeAction(HomeContainerAction.OnUpdateClevertapNativeDisplay(ctNativeDisplay))
    }

    companion object {
        /**
         * Nullable because simpleName is null for anonymous classes.
         */
        val TAG: String? = HomeContainerFragment::class.simpleName
    }
}
