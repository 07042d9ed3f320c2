/*
 * Hosts the main screen: five tab fragments in a pager that cannot be swiped, switched by a bottom
 * navigation bar, plus builders for intents that open this screen. Deep-link builders put a
 * target, an optional inbox update id, UTM data and a home segment into extras. onCreate reads
 * them back through lazy properties, selects the matching menu item and presets fields on the
 * Home, Inbox or Account fragment by pager index. Fragments, the inbox adapter and the update
 * manager call back through the listener interfaces to switch tabs, set badges, show a coachmark
 * or update snackbar, and open the zakat calculator.
 */
package com.alvitec.android.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.Menu
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.core.main.account.screen.AccountFragment
import app.core.main.account.util.showToast
import app.core.main.auth.tracking.AuthTracking
import app.core.main.common.base.screen.BaseActivity
import app.core.main.common.inappupdate.InAppUpdateListener
import app.core.main.common.inappupdate.InAppUpdateManager
import app.core.main.entry.viewmodel.MainViewModel
import app.core.main.home.page.HomeFragment
import app.core.main.home.page.HomeListener
import app.core.main.inbox.message.data.model.InboxMessage
import app.core.main.inbox.screen.InboxFragment
import app.core.main.inbox.screen.adapter.InboxMessageAdapter
import app.core.main.inbox.update.view.InboxUpdateView
import app.core.main.inbox.zakat.ZakatMessageView
import app.core.main.landing.analytics.provider.AnalyticsProviderHolder
import app.core.main.landing.databinding.ActivityMainBinding
import app.core.main.landing.donation.screen.MyDonationFragment
import app.core.main.landing.tabs.BottomNavigationHandler
import app.core.main.landing.tabs.FeatureInfoObserver
import app.core.main.landing.tabs.MainPageChangeListener
import app.core.main.landing.tabs.adapter.MainPagerAdapter
import app.core.main.landing.tabs.runStartupTasks
import app.core.main.plus.membership.PlusMembershipFragment
import app.core.main.plus.membership.PlusMembershipListener
import app.core.main.settings.zakat.model.ZakatSettingModel
import app.core.main.util.showFeatureHighlight
import app.core.main.zakat.ZakatInjector
import app.core.main.zakat.model.ZakatType
import app.core.main.zakat.navigation.ZakatNavigator
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.alvitec.android.R
import com.alvitec.android.commonandroid.data.UtmRequest
import javax.inject.Inject
import kotlinx.coroutines.launch

class MainActivity : BaseActivity<MainViewModel>(), InboxMessageAdapter.Listener, HomeListener, PlusMembershipListener, InboxUpdateView.Listener, ZakatMessageView.Listener, InAppUpdateListener {

    companion object {

        /**
         * Creates main activity intent with the specified deep link target or null.
         */
        fun createIntent(context: Context,
                         deepLinkTarget: DeepLinkTarget? = null,
                         inboxUpdateId: String? = null,
                         utmRequest: UtmRequest = UtmRequest(),
                         homeSegmentId: Int = 0): Intent = Intent(context, MainActivity::class.java).apply {
            // These keys must match the ones the lazy properties below read. The enum goes in as a
            // Serializable and UtmRequest as a Parcelable, matching getSerializableExtra and
            // getParcelableExtra.
            putExtra("BUNDLE_KEY_DEEP_LINK_TARGET", deepLinkTarget)
            putExtra("BUNDLE_KEY_OPEN_INBOX_UPDATE_ID", inboxUpdateId)
            putExtra("BUNDLE_KEY_UTM_REQUEST", utmRequest)
            putExtra("BUNDLE_KEY_HOME_SEGMENT", homeSegmentId)
        }

    }

    object DeepLinkIntents {

        /**
         * No target is set, so no branch of the when in onCreate matches and the Home page from
         * showPage(0) stays selected.
         */
        @JvmStatic
        fun intentForDeepLinkMethod(context: Context) =
                MainActivity.createIntent(context)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        @JvmStatic
        fun intentForContactDeepLink(context: Context) =
            MainActivity.createIntent(context, deepLinkTarget = DeepLinkTarget.CONTACT)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        @JvmStatic
        fun intentForHelpDeepLink(context: Context) =
            MainActivity.createIntent(context, deepLinkTarget = DeepLinkTarget.HELP)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        @JvmStatic
        fun intentForMyDonationDeepLink(context: Context) =
                MainActivity.createIntent(context, deepLinkTarget = DeepLinkTarget.MY_DONATION)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        @JvmStatic
        fun intentForKbpMembershipDeepLink(context: Context, extras: Bundle): Intent {
            // Each UTM key missing from the extras becomes an empty string, so UtmRequest always
            // gets four non-null values. In onCreate this request reaches the arguments of
            // PlusMembershipFragment.
            val source = extras.getString("utm_source") ?: ""
            val medium = extras.getString("utm_medium") ?: ""
            val campaign = extras.getString("utm_campaign") ?: ""
            val content = extras.getString("utm_content") ?: ""
            return MainActivity.createIntent(context, deepLinkTarget = DeepLinkTarget.KBP_MEMBERSHIP, utmRequest = UtmRequest(source, medium, campaign, content))
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        @JvmStatic
        fun intentForInboxDeepLink(context: Context) =
                MainActivity.createIntent(context, deepLinkTarget = DeepLinkTarget.INBOX)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        @JvmStatic
        fun intentForInboxUpdateDeepLink(context: Context, extras: Bundle): Intent {
            // news_id may be absent, which gives null; the inbox then opens on its Update tab
            // without a specific update to show.
            val updateId = extras.getString("news_id")
            return MainActivity.createIntent(context, deepLinkTarget = DeepLinkTarget.INBOX, inboxUpdateId = updateId)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        @JvmStatic
        fun intentForHomeSegmentDeepLink(context: Context, extras: Bundle): Intent {
            val segmentId = extras.getString("segment_id") ?: "0"
            // segment_id arrives as a string. An absent key or a non-numeric value falls back to 0.
            return MainActivity.createIntent(context, deepLinkTarget = DeepLinkTarget.HOME, homeSegmentId = segmentId.toIntOrNull() ?: 0)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        @JvmStatic
        fun intentForNotificationDeepLink(context: Context) =
                MainActivity.createIntent(context, deepLinkTarget = DeepLinkTarget.NOTIFICATION)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

    }

    /**
     * Each value maps to one branch of the when in onCreate; a null target matches no branch.
     */
    enum class DeepLinkTarget {HOME, KBP_MEMBERSHIP, MY_DONATION, INBOX, NOTIFICATION, HELP, CONTACT}

    // region Intent data
    private val deepLinkTarget: DeepLinkTarget? by lazy {
        // Read once, on first use in onCreate. A missing or wrongly typed extra yields null
        // through the safe cast, which leaves the default Home page.
        intent.getSerializableExtra("BUNDLE_KEY_DEEP_LINK_TARGET") as? DeepLinkTarget
    }

    private val openInboxUpdateId: String? by lazy {
        intent.getStringExtra("BUNDLE_KEY_OPEN_INBOX_UPDATE_ID")
    }

    private val utmRequest: UtmRequest? by lazy {
        intent.getParcelableExtra<Parcelable>("BUNDLE_KEY_UTM_REQUEST") as? UtmRequest
    }

    private val homeSegmentId: Int by lazy {
        // Defaults to 0 when the extra is absent; only the HOME deep-link branch passes it on, to
        // HomeFragment.
        intent.getIntExtra("BUNDLE_KEY_HOME_SEGMENT", 0)
    }
    // endregion

    override val layoutResId: Int = R.layout.activity_main

    @Inject lateinit var analyticsProviderHolder: AnalyticsProviderHolder
    @Inject lateinit var authTracking: AuthTracking
    /**
     * Not injected: it is assigned from ZakatInjector at the start of onCreate and used by
     * onZakatModelSelected.
     */
    private lateinit var zakatNavigator: ZakatNavigator

    /**
     * Created on first access, from setContentView in onCreate. NONE skips synchronization, so the
     * binding should only be touched from the main thread.
     */
    val binding: ActivityMainBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater)
    }
    @Inject lateinit var inAppUpdateManager: InAppUpdateManager
    private lateinit var pagerAdapter: MainPagerAdapter

    private lateinit var inboxMessageAdapter: InboxMessageAdapter

    /**
     * Set by the first back press and cleared two seconds later; see onBackPressed.
     */
    private var backPressedOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the field is set before any base-class setup runs.
        zakatNavigator = ZakatInjector.component().navigator()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.apply {
            bottomNavigation.setOnNavigationItemSelectedListener(
                    BottomNavigationHandler(this, this@MainActivity))
            // The title of the second menu item comes from remote config under
            // mutual_aid_product_name, replacing the title from the menu resource.
            bottomNavigation.menu.getItem(1).title = FirebaseRemoteConfig.getInstance().getString("mutual_aid_product_name")
        }

        // init fragment add paging
        val fragmentList = arrayListOf<Fragment>(
                HomeFragment(),
                PlusMembershipFragment().apply {
                    // Tells the Plus page whether it was opened from a deep link and hands it the
                    // UTM data, which is null if the extra was missing.
                    arguments = Bundle().apply {
                        putString("BUNDLE_KEY_SOURCE", if (deepLinkTarget == DeepLinkTarget.KBP_MEMBERSHIP) "DeepLink" else "")
                        putParcelable("BUNDLE_KEY_UTM_REQUEST", utmRequest)
                    }

                },
                MyDonationFragment(),
                InboxFragment(),
                AccountFragment()
        )

        // Page indexes follow the list order: 0 Home, 1 Plus, 2 My Donation, 3 Inbox, 4 Account.
        // The deep-link branches below fetch pages 0, 3 and 4 by these indexes, and their safe
        // casts turn a reordering into a silent no-op.
        pagerAdapter = MainPagerAdapter(supportFragmentManager,
                fragmentList)
        // With five pages, a limit of four keeps every created page attached instead of destroying
        // pages that are off screen.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.adapter = pagerAdapter
        // With swiping off, page changes go through selecting bottom navigation items.
        binding.viewPager.swipePagingEnabled = false

        binding.viewPager.addOnPageChangeListener(MainPageChangeListener(this@MainActivity))


        // show the home fragment by default
        pagerAdapter.showPage(0)
        authTracking.track("Homepage viewed")

        inboxMessageAdapter = InboxMessageAdapter(this)
        inboxMessageAdapter.listener = this
        inAppUpdateManager.checkUpdate(this)

        // Startup tasks run in a coroutine tied to the activity lifecycle, so they are cancelled
        // if the activity is destroyed first.
        lifecycleScope.launch { runStartupTasks(this@MainActivity) }
        // Runs only after pagerAdapter is assigned, because each branch reads pages from it.
        // Setting selectedItemId invokes the navigation listener installed above.
        when (deepLinkTarget) {
            DeepLinkTarget.HOME -> {
                binding.bottomNavigation.selectedItemId = R.id.menuHome
                (pagerAdapter.getItem(0) as? HomeFragment)?.apply {
                    // The segment from the intent, 0 by default, goes to HomeFragment; for
                    // example, segment_id "5" arrives here as 5.
                    segmentId = homeSegmentId
                }
                authTracking.track("Homepage viewed")
            }
            DeepLinkTarget.KBP_MEMBERSHIP -> binding.bottomNavigation.selectedItemId = R.id.menuPlus
            DeepLinkTarget.MY_DONATION -> binding.bottomNavigation.selectedItemId = R.id.menuMyDonation
            DeepLinkTarget.INBOX -> {
                binding.bottomNavigation.selectedItemId = R.id.menuInbox
                val inboxFragment = pagerAdapter.getItem(3) as? InboxFragment
                if (inboxFragment != null) {
                    // The INBOX and NOTIFICATION branches differ only in the starting tab, and
                    // NOTIFICATION also clears any update id.
                    inboxFragment.openTabFrom = InboxFragment.InboxTab.UPDATE
                    inboxFragment.openUpdateWithId = openInboxUpdateId
                }
            }
            DeepLinkTarget.NOTIFICATION -> {
                binding.bottomNavigation.selectedItemId = R.id.menuInbox
                val inboxFragment = pagerAdapter.getItem(3) as? InboxFragment
                if (inboxFragment != null) {
                    inboxFragment.openTabFrom = InboxFragment.InboxTab.NOTIFICATION
                    inboxFragment.openUpdateWithId = null
                }
            }
            DeepLinkTarget.HELP -> {
                binding.bottomNavigation.selectedItemId = R.id.menuAccount
                // HELP and CONTACT both open the Account page and differ only in which target it
                // is told to open.
                val helpFragment = pagerAdapter.getItem(4) as? AccountFragment
                if (helpFragment != null) {
                    helpFragment.openTab = AccountFragment.Target.HELP
                }
            }
            DeepLinkTarget.CONTACT -> {
                binding.bottomNavigation.selectedItemId = R.id.menuAccount
                val contactFragment = pagerAdapter.getItem(4) as? AccountFragment
                if (contactFragment != null) {
                    contactFragment.openTab = AccountFragment.Target.CONTACT
                }
            }
        }
        // The observer is registered before LoadFeatureInfo is processed, so the result of that
        // load reaches it.
        viewModel.featureInfoConfigData.observe(this, FeatureInfoObserver(this))
        viewModel.process(MainViewModel.Action.LoadFeatureInfo)

    }

    override fun onBackPressed() {
        // The first press only warns, and a second press within 2000 ms finishes the activity. For
        // example, presses at 0 s and 1.5 s close it, while a second press at 2.5 s shows the
        // toast again.
        if (backPressedOnce)
            finish()
        else {
            backPressedOnce = true
            showToast(getString(R.string.home_close_message))
            // Handler() binds to the looper of the calling main thread, so the reset runs on the
            // UI thread.
            Handler().postDelayed({ backPressedOnce = false }, 2000)
        }
    }

    override fun selectHomeTab() {
        binding.bottomNavigation.selectedItemId = R.id.menuHome
    }

    override fun highlightPlusMenu() {
        showMenuBadge(R.id.menuPlus)
    }

    /**
     * Does the same as selectHomeTab.
     */
    override fun selectHomeTabAgain() {
        binding.bottomNavigation.selectedItemId = R.id.menuHome
    }

    /**
     * Shows a colored badge with no number on the given menu item id; a second call reuses the
     * existing badge.
     */
    fun showMenuBadge(menu: Int) {
        binding.bottomNavigation.getOrCreateBadge(menu).apply {
            isVisible = true
            backgroundColor = ContextCompat.getColor(this@MainActivity, R.color.dark_pink_two)
        }
    }

    /**
     * Shows the sum of [messagesCount] and the unread inbox notifications as a badge on the Inbox menu item.
     */
    override fun updateInboxBadge(messagesCount: Int) {
        // A null instance counts as zero unread. For example, 2 messages and 3 unread
        // notifications give a badge of 5.
        val unreadNotificationCounter: Int = inboxMessageAdapter.cleverTapInstance()?.inboxMessageUnreadCount ?: 0
        val counter = messagesCount + unreadNotificationCounter
        // A total of zero or less hides any badge that is already shown.
        if (counter > 0) {
            binding.bottomNavigation.getOrCreateBadge(R.id.menuInbox).apply {
                isVisible = true
                number = counter
                backgroundColor = ContextCompat.getColor(this@MainActivity, R.color.dark_pink_two)
            }
        } else {
            binding.bottomNavigation.getBadge(R.id.menuInbox)?.isVisible = false
        }
    }

    /**
     * Shows the coachmark on the plus menu item.
     */
    override fun showCoachmark() {
        // The first child of the navigation view is taken as its menu view, whose child at index 1
        // is the second item view. A null view skips the highlight.
        val bottomNav = binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView
        val kbPlusView = bottomNav.getChildAt(1) // at index 1
        if (kbPlusView != null) {
            val title = getString(R.string.home_coachmark_kbplus_title)
            val desc = getString(R.string.home_coachmark_kbplus_description)
            showFeatureHighlight(kbPlusView, "rounded_rectangle", title, desc)
        }
    }

    /**
     * Snackbar that offers a restart for the in-app update.
     */
    override fun showUpdateSnackbar() {
        // LENGTH_INDEFINITE keeps the snackbar up until its action is tapped or it is dismissed.
        // The action asks inAppUpdateManager to complete the update.
        Snackbar.make(findViewById(R.id.mainActivity),
        getString(R.string.update_restart_message), Snackbar.LENGTH_INDEFINITE).let {
            it.setAction(getString(R.string.update_restart)) {_ ->
                inAppUpdateManager.completeUpdate()
            }
            it.setActionTextColor(ContextCompat.getColor(it.context, R.color.white))
            it.show()
        }
    }

    /**
     * Returning false means no options menu is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean = false

    override fun onError(throwable: Throwable) {
    }

    override fun onMessagesLoaded(messages: List<InboxMessage>) {
    }

    /**
     * Opens the profession zakat calculator for the selected setting.
     */
    override fun onZakatModelSelected(model: ZakatSettingModel) {
        // Annual settings are multiplied by 12 before the calculator opens. For example, an amount
        // of 500 with period "annually" is passed as 6000, and any other period passes the amount
        // unchanged.
        zakatNavigator.openCalculator(supportFragmentManager, model.title, if (model.period == "annually") model.amount * 12 else model.amount, null, ZakatType.PROFESSION)
    }

    /**
     * Builds the view model through the viewModelFactory of the base class, scoped to this
     * activity.
     */
    override fun provideViewModel(): MainViewModel =
            ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the update manager first. Only request 1004 with RESULT_OK is then
        // forwarded, to each HomeFragment currently in the fragment manager.
        inAppUpdateManager.handleActivityResult(requestCode, resultCode)
        if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            val fragments = supportFragmentManager.fragments
            for (fragment in fragments) {
                if (fragment is HomeFragment)
                    fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

}
