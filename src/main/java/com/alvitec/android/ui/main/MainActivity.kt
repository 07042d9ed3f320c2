package com.alvitec.android.ui.main

import account.intent.AccountIntentFactory
import analytics4.EventSink
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.core.content.ContextCompat
import app.clock.AppUpdatePrefs
import app.clock2.TimeProvider
import app.di.component.PaymentDetails
import app.di.provider.WalletNavigatorImpl
import app.di9.AppComponentFactory
import app.donation.create.ClickDispatcher
import app.inbox.callback.PositionListener
import app.inbox.callback.ToggleListener
import app.main.DeepLinkExtras
import app.main.PageChangeListener
import app.main.analytics.AnalyticsInjector
import app.main.cache.di.CacheInjector
import app.main.startInAppUpdateCheck
import app.navigation.NavigationIntentsImpl
import app.update2.AppUpdateController
import app.update3.Callbacks
import app.update3.InAppUpdateRepositoryImpl
import app.update3.SessionController
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.material.snackbar.Snackbar
import com.alvitec.android.ui.R
import com.alvitec.android.ui.databinding.ActivityMainBinding
import donation.mydonation.DonationFragment
import donation.mydonation.MyDonationIntroduceDialog
import inbox.navigation.InboxNavigatorImpl
import ui.base.BaseVMActivity

/**
 * The main shell: the bottom navigation over the tab pages, with the badges, the feed overlay and
 * the other effects of MainViewModel.
 */
class MainActivity :
    BaseVMActivity<MainEvent, MainViewModel.State, MainViewModel.Effect, MainViewModel>(), ToggleListener, PositionListener,
    InAppUpdateRepositoryImpl.UpdateResultListener {

    companion object {
        /**
         * The destination, if any, is read once in onCreate; it travels as a Serializable extra.
         */
        fun createIntent(context: Context, destination: Destination? = null): Intent =
            Intent(context, MainActivity::class.java).apply {
                putExtra("BUNDLE_KEY_DEEP_LINK_TARGET", destination)
            }

        private var updateService: Pair<Context, FakeAppUpdateManager>? = null

        /**
         * Play's update service, whose part the host plays here: the app-update library's fake manager (no update unless
         * told otherwise), one for the application, as Play's service outlives the shell that asks it.
         */
        fun updateService(context: Context): FakeAppUpdateManager = context.applicationContext.let { app ->
            updateService?.takeIf { it.first === app }?.second ?: FakeAppUpdateManager(app).also { updateService = app to it }
        }
    }

    /** The shell's deep-link methods (as the other shell version has them): each clears the task. */
    object DeepLinkIntents {
        private fun Intent.cleared() = addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

        @JvmStatic
        fun intentForDeepLinkMethod(context: Context) = createIntent(context).cleared()

        @JvmStatic
        fun intentForMyDonationDeepLink(context: Context) = createIntent(context, Destination.MY_DONATION).cleared()

        @JvmStatic
        fun intentForTopUpWalletDeepLink(context: Context) = createIntent(context, Destination.TOP_UP_WALLET).cleared()
    }

    /**
     * Where the widgets and deep links ask the shell to open: the my-donations page, else the home
     * page, which holds the wallet, EvsaZa and SalingJaga sections; the top-up opens its sheet there.
     */
    enum class Destination { AUTO_DONATION, SALINGJAGA, TOP_UP_WALLET, MY_DONATION }

    private val binding: ActivityMainBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater)
    }

    /** The menu item of each page, in page order. */
    private val pageItemIds = listOf(R.id.menu_home, R.id.menu_mydonation, R.id.menu_inbox, R.id.menu_account)

    private fun createPage(position: Int): Fragment = when (position) {
        0 -> NavigationIntentsImpl().getHomeFragment()
        1 -> DonationFragment()
        2 -> InboxNavigatorImpl().createFragment()
        else -> AccountIntentFactory().accountFeature
    }

    lateinit var pagerAdapter: PagerAdapter

    /** Set while the login-success message shows. */
    var isShowMessageLoginSuccess = false

    private var feedOverlay: ComposeView? = null

    /**
     * The in-app update session that app.main's update coroutines drive (the check at start,
     * completeUpdate from the "update downloaded" snackbar); set in onCreate. The store's part is
     * the app-update library's fake manager (no store here), which answers no update.
     */
    lateinit var inAppUpdateRepository: SessionController

    /** Where the update check logs a failed status: the analytics graph's crash-reporting sink. */
    val crashAnalytics: EventSink get() = AnalyticsInjector.analyticsComponent.tertiarySink

    /** PageChangeListener's name for sendIntent. */
    fun dispatchEvent(event: MainEvent) = sendIntent(event)

    /** Whether PageChangeListener's fifth page is the feed: this shell's four pages hold no feed page. */
    fun feedConfig() = FeedConfig { false }

    fun interface FeedConfig { fun isEnabled(): Boolean }

    override fun initView() {
        viewModelFactory = AppComponentFactory
            .createComponent()
            .factoryProvider
            .get()
    }

    override fun getViewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        pagerAdapter = PagerAdapter(supportFragmentManager, pageItemIds.size, ::createPage)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.offscreenPageLimit = pageItemIds.size
        binding.viewPager.addOnPageChangeListener(PageChangeListener(this))
        binding.bottomNavigation.menu.clear()
        binding.bottomNavigation.inflateMenu(R.menu.menu_bottom_nav_home_v1)
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            val index = pageItemIds.indexOf(item.itemId)
            if (index >= 0) {
                binding.viewPager.setCurrentItem(index, false)
                trackPage(item.itemId)
            }
            index >= 0
        }
        sendIntent(MainEvent.ViewCreated)
        sendIntent(MainEvent.TrackHomeViewed)
        sendIntent(MainEvent.UpdateUserCurrentLocation)
        sendIntent(MainEvent.ShowDonationHistoryIntroduceBottomSheet)
        if (savedInstanceState == null) openDestination()
        inAppUpdateRepository = InAppUpdateRepositoryImpl(
            AppUpdatePrefs(CacheInjector.cacheComponent.sharedPreferences()), TimeProvider.InstanceHolder.INSTANCE,
            AppUpdateController(updateService(this)), this,
        )
        startInAppUpdateCheck(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openDestination()
    }

    private fun openDestination() {
        val target = DeepLinkExtras.getDeepLinkTarget(intent) ?: return
        binding.bottomNavigation.selectedItemId = pageItemIds[if (target == Destination.MY_DONATION) 1 else 0]
        if (target == Destination.TOP_UP_WALLET) WalletNavigatorImpl().showPaymentDetails(PaymentDetails.HOME, supportFragmentManager, null)
    }

    /** The update flow's results: a downloaded update (NoOp) is offered for install, its action through ClickDispatcher. */
    override fun onUpdateResult(result: Callbacks) {
        if (result !is Callbacks.NoOp) return
        Snackbar.make(binding.root, getString(R.string.update_restart_message), Snackbar.LENGTH_INDEFINITE).let {
            it.setAction(getString(R.string.update_restart), ClickDispatcher(this, 6))
            it.setActionTextColor(ContextCompat.getColor(it.context, R.color.white))
            it.show()
        }
    }

    override fun onStart() {
        super.onStart()
        sendIntent(MainEvent.ViewStarted)
    }

    private fun trackPage(itemId: Int) {
        when (itemId) {
            R.id.menu_home -> sendIntent(MainEvent.TrackHomeClicked)
            R.id.menu_mydonation -> sendIntent(MainEvent.TrackMyDonationClicked)
            R.id.menu_inbox -> sendIntent(MainEvent.TrackInboxClicked)
            R.id.menu_account -> sendIntent(MainEvent.TrackAccountClicked)
        }
    }

    /**
     * The inbox badge shows the larger of the two unread counts; a negative count means not yet
     * loaded.
     */
    override fun render(state: MainViewModel.State) {
        val unread = maxOf(state.inboxBackendCount, state.appInboxCount)
        val badge = binding.bottomNavigation.getOrCreateBadge(R.id.menu_inbox)
        badge.isVisible = unread > 0 ||
            state.isShowUnifiedBadgeInboxBackend || state.isShowUnifiedBadgeAppInbox
        if (unread > 0) badge.number = unread else badge.clearNumber()
    }

    /** The inbox tab's message list (InboxNotifFragment) hands the shell its unread count, or only whether it has any. */
    override fun onIndexSelected(iIndex: Int) = sendIntent(MainEvent.UpdateUnreadAppInboxCount(iIndex))

    override fun setExpanded(pSelected: Boolean) = sendIntent(MainEvent.UpdateIsShowUnifiedAppInbox(pSelected))

    override fun onToggle() = Unit

    /** The inbox tab (InboxFragment) hands the shell the server's unread news count. */
    override fun onPositionChanged(iPos: Int) = sendIntent(MainEvent.UpdateUnreadInboxBackendCount(iPos))

    override fun handleEffect(effect: MainViewModel.Effect) {
        when (effect) {
            is MainViewModel.Effect.SetSelectedPage ->
                binding.bottomNavigation.selectedItemId = pageItemIds[effect.index]
            // Closed only from inside the dialog.
            is MainViewModel.Effect.ShowMyDonationBottomSheet -> MyDonationIntroduceDialog().apply {
                isCancelable = false
            }.show(supportFragmentManager, MyDonationIntroduceDialog.TAG)
            is MainViewModel.Effect.ShowError ->
                Toast.makeText(this, effect.message, Toast.LENGTH_SHORT).show()
            // Nothing here sends GetZakatSetting, so this effect does not arrive.
            is MainViewModel.Effect.ShowAlleLor -> Unit
            is MainViewModel.Effect.ShowFeedIntroduceOverlay -> showFeedOverlay()
            is MainViewModel.Effect.DismissFeedIntroduceOverlay -> {
                feedOverlay?.let { binding.root.removeView(it) }
                feedOverlay = null
            }
        }
    }

    private fun showFeedOverlay() {
        if (feedOverlay != null) return
        val overlay = ComposeView(this).apply {
            setContent { MainScreenContent(this@MainActivity).invoke(currentComposer, 0) }
        }
        binding.root.addView(
            overlay,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
        feedOverlay = overlay
    }

    /** Builds each page once, when the pager first asks for it. */
    class PagerAdapter(
        fragmentManager: FragmentManager,
        private val pageCount: Int,
        private val createPage: (Int) -> Fragment,
    ) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = pageCount

        private val pages = arrayOfNulls<Fragment>(pageCount)

        override fun getItem(position: Int): Fragment = pages[position] ?: createPage(position).also { pages[position] = it }
    }
}
