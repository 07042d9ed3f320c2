/*
 * Hosts the account screen: it wires its collaborators from an app component, renders view-model
 * state into a recycler view, and turns each ProfileAction effect into navigation, dialogs, toasts
 * or snackbars. initView fills the lateinit collaborators. onCreate inflates the layout, sets up
 * the toolbar, sends ViewCreated and then routes on the deep-link target read from the launching
 * intent. onResume and onPause report lifecycle changes to the view model, and onResume also
 * reports the notification state; the loading dialog reference exists only between those two
 * callbacks. Three activity-result launchers pass results of launched screens to navigators, and
 * the companion signs out of every social provider.
 */
package com.alvitec.android.account.account

import analytics.AnalyticsNavigator

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import applink.AppLinkRouter
import ui.base.BaseVMActivity

import com.alvitec.android.account.R
import com.alvitec.android.account.api.contract.AccountFragmentContract.DeepLinkTarget
import com.alvitec.android.account.databinding.FragmentAccountBinding
import com.alvitec.android.onboarding.api.navigator.OnBoardingFlow
import com.alvitec.android.web.WebNavigator
import com.alvitec.kbpl.R.color

import dagger.internal.Preconditions
import account.di.AppComponentFactory
import app.dialog2.ConfirmationDialog
import app.dialog2.LoadingDialog
import donation.DonationDetailNavigator
import account.events.AccountEvent
import account.events.ProfileAction
import view.extensions.showCustomSnackbar
import view.extensions.showToast
import help.HelpNavigator
import home.HomeNavigator
import source.IslamicLandingSource
import account.navigation.AccountNavigator
import onboarding.OnBoardingNavigator
import app.payment.navigation.PaymentNavigator
import personalization.PersonalizationNavigator
import profile.ProfileNetComponent
import routing.AccountRouter
import ui.scroll.PercentScrollListener
import account.sections.AccountActivityNotificationSettingsAction
import account.sections.AccountActivityTopUpAction
import account.sections.AccountDeepLinkExtras
import account.sections.AccountSectionsBuilder
import sections.LogoutConfirmationListener
import account.sections.NetworkDebugListener
import session.SessionNavigator
import sharing.SharingNavigator
import app.signin.AnalyticsTracker as AppleAuthManager
import app.signin.FacebookAuthManager
import app.signin.GoogleAuthManager
import support.HelpEntryPoint
import wallet.WalletNavigator
import widget.WidgetUpdater

/**
 * The type arguments bind events sent through sendIntent, rendered State, ProfileAction effects
 * and the view model class returned by getViewModelClass.
 */
class AccountActivity :
    BaseVMActivity<AccountEvent, AccountViewModel.State, ProfileAction, AccountViewModel>() {
    /**
     * Resolved on first access, which happens in onCreate after ViewCreated is sent. A missing
     * extra or one that is not a DeepLinkTarget falls back to USER.
     */
    val deepLinkTarget by lazy {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AccountDeepLinkExtras.getDeepLinkTarget(intent)
        } else {
            // Below API 33 only the deprecated untyped getter exists, so the result is safe-cast
            // and a mismatch becomes null.
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("BUNDLE_KEY_DEEP_LINK_TARGET") as? DeepLinkTarget
        }) ?: DeepLinkTarget.USER
    }

    /**
     * Every lateinit collaborator below is assigned in initView; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataComponent: ProfileNetComponent
    lateinit var googleAuthManager: GoogleAuthManager
    lateinit var facebookAuthManager: FacebookAuthManager
    lateinit var appleAuthManager: AppleAuthManager
    lateinit var analyticsTracker: DonationDetailNavigator
    lateinit var notificationRouter: AnalyticsNavigator
    lateinit var accountNavigator: AccountNavigator
    lateinit var helpNavigator: HelpNavigator
    lateinit var personalizationNavigator: PersonalizationNavigator
    lateinit var walletNavigator: WalletNavigator
    lateinit var helpEntryPoint: HelpEntryPoint
    lateinit var onBoardingNavigator: OnBoardingNavigator
    lateinit var webNavigator: WebNavigator
    lateinit var paymentNavigator: PaymentNavigator
    lateinit var sessionNavigator: SessionNavigator
    lateinit var homeNavigator: HomeNavigator
    lateinit var widgetUpdater: WidgetUpdater
    lateinit var accountRouter: AccountRouter
    lateinit var sharingNavigator: SharingNavigator
    lateinit var appLinkRouter: AppLinkRouter

    lateinit var binding: FragmentAccountBinding
    /**
     * Non-null only between onResume, which creates it without showing it, and onPause, which
     * hides and drops it.
     */
    var loadingDialog: LoadingDialog? = null

    /**
     * Registered as property initializers so registration happens before the activity starts, as
     * the result API requires. The wallet home screen's result goes to the same accountNavigator
     * callback as accountLauncher.
     */
    val paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        accountNavigator.onDonationReminderChanged(it)
    }
    /**
     * The result of the intent launched for OpenDonationReminder is handed to
     * accountNavigator.onDonationReminderChanged.
     */
    val accountLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        accountNavigator.onDonationReminderChanged(it)
    }
    /**
     * The lambda reads personalizationNavigator when a result arrives, so initView must have run
     * by then.
     */
    val personalizationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        personalizationNavigator.onPersonalizationResult(it)
    }

    /**
     * Dagger's checkNotNullFromComponent throws NullPointerException if a provider returns null,
     * so a missing binding fails here rather than at first use. Assignments without it take the
     * value as returned.
     */
    override fun initView() {
        AppComponentFactory.createComponent().also { appComponent ->
            viewModelFactory = appComponent.viewModelFactoryProvider.get()
            dataComponent = Preconditions.checkNotNullFromComponent(appComponent.profileComponent.getDataComponent())
            googleAuthManager = Preconditions.checkNotNullFromComponent(appComponent.systemCoreComponent.getGoogleAuthManager())
            facebookAuthManager = Preconditions.checkNotNullFromComponent(appComponent.systemCoreComponent.getFacebookAuthManager())
            appleAuthManager = Preconditions.checkNotNullFromComponent(appComponent.systemCoreComponent.getAppleAuthManager())
            analyticsTracker = Preconditions.checkNotNullFromComponent(appComponent.donationComponent.getDonationDetailNavigator())
            notificationRouter = Preconditions.checkNotNullFromComponent(appComponent.networkComponent.analyticsNavigator)
            accountNavigator = Preconditions.checkNotNullFromComponent(appComponent.mainComponent.getAccountNavigator())
            helpNavigator = appComponent.helpComponent.helpNavigator
            personalizationNavigator = appComponent.personalizationComponent.personalizationNavigator
            walletNavigator = Preconditions.checkNotNullFromComponent(appComponent.walletComponent.walletNavigator)
            helpEntryPoint = appComponent.commonComponent.getHelpEntryPoint()
            onBoardingNavigator = appComponent.sharedComponent.onBoardingNavigator
            webNavigator = Preconditions.checkNotNullFromComponent(appComponent.webComponent.webNavigator)
            paymentNavigator = Preconditions.checkNotNullFromComponent(appComponent.paymentComponent.paymentNavigator)
            sessionNavigator = appComponent.authComponent.sessionNavigator
            homeNavigator = appComponent.homeComponent.homeNavigator
            widgetUpdater = Preconditions.checkNotNullFromComponent(appComponent.commonComponent.getWidgetUpdater())
            accountRouter = Preconditions.checkNotNullFromComponent(appComponent.mainComponent.getAccountRouter())
            sharingNavigator = appComponent.helpComponent.sharingNavigator
            appLinkRouter = Preconditions.checkNotNullFromComponent(appComponent.appLinkComponent.appLinkRouter)
        }
    }

    override fun render(state: AccountViewModel.State) {
        // Each emitted state builds a fresh AccountSectionsBuilder from state.displayItems, with
        // this activity as its third argument, and passes it to the recycler view.
        binding.recyclerView.B0(AccountSectionsBuilder(0, state.displayItems, this))
    }

    override fun getViewModelClass() =
        AccountViewModel::class.java

    override fun handleEffect(effect: ProfileAction) {
        when (effect) {
            is ProfileAction.OpenDonationReminder -> {
                // A null currentReminder or null field becomes an empty string, so the reminder
                // screen always receives four non-null values.
                val intent =
                    accountNavigator.getAccountIntent(
                        this,
                        effect.currentReminder?.frequency ?: "",
                        effect.currentReminder?.day ?: "",
                        effect.currentReminder?.date ?: "",
                        effect.currentReminder?.time ?: ""
                    )
                accountLauncher.launch(intent)
            }
            is ProfileAction.OpenZakatSettingsV2 -> {
                // Without a zakatSetting the screen opens with period MONTHLY, every amount 0 and
                // nisab false.
                val intent = personalizationNavigator.getPersonalizationIntent(
                    this,
                    effect.zakatSetting?.period ?: "MONTHLY",
                    effect.zakatSetting?.income ?: 0L,
                    effect.zakatSetting?.otherIncome ?: 0L,
                    effect.zakatSetting?.debt ?: 0L,
                    effect.zakatSetting?.zakatAmount ?: 0L,
                    effect.zakatSetting?.nisab ?: false
                )
                personalizationLauncher.launch(intent)
            }

            is ProfileAction.ShowToast -> {
                showToast(message = effect.message)
            }

            is ProfileAction.NoAction -> {
                // NoAction only clears any visible loading dialog, and does nothing if none is
                // showing.
                dismissLoadingDialog()
            }

            ProfileAction.ShowOnBoardingPage -> {
                // The intent and its flags are built, finish() runs inside also, and only then is
                // startActivity called. NEW_TASK with CLEAR_TASK replaces the whole task with
                // onboarding.
                startActivity(
                    onBoardingNavigator.getOnBoardingIntent(this, OnBoardingFlow.NORMAL).apply {
                        flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }.also {
                        finish()
                    }
                )
            }

            is ProfileAction.ShowProfileDetail -> {
                startActivity(accountNavigator.getProfileIntent(this@AccountActivity, effect.profile))
            }

            ProfileAction.GoToSetting -> {
                startActivity(accountNavigator.getSettingsIntent(this))
            }

            ProfileAction.GoToHelp -> {
                helpNavigator.showMain(this, handleQontakNode = false)
            }

            ProfileAction.OpenPlayStore -> {
                // The market URI opens the store app in its own document task that is not kept in
                // history.
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE)).apply {
                        addFlags(
                            Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        )
                    }
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=com.alvitec.android")
                        )
                    )
                }
            }

            ProfileAction.ShowLogoutConfirmation -> {
                // The second argument leaves the subtitle null; the confirm choice is handled by
                // LogoutConfirmationListener, which holds this activity.
                ConfirmationDialog.newInstance(
                    getString(R.string.account_logout_dialog_title), null,
                    getString(R.string.account_logout_dialog_confirm),
                    getString(R.string.account_logout_dialog_cancel)
                ).apply {
                    listener = LogoutConfirmationListener(this@AccountActivity)
                }.show(supportFragmentManager, ConfirmationDialog.TAG)
            }

            ProfileAction.GoToWalletHistory -> {
                startActivity(walletNavigator.getWalletHistoryIntent(this))
            }

            is ProfileAction.ShowConfirmationDialog -> {
                // Here the subtitle is an empty string, and NetworkDebugListener receives the
                // whole effect, not just the labels.
                ConfirmationDialog.newInstance(
                    title = effect.titleLabel,
                    subtitle = "",
                    confirmLabel = effect.confirmBtnLabel,
                    cancelLabel = effect.cancelBtnLabel
                ).apply {
                    listener =
                        NetworkDebugListener(
                            this@AccountActivity,
                            effect
                        )
                }.show(supportFragmentManager, ConfirmationDialog.TAG)
            }

            is ProfileAction.GoToCustomTab -> {
                webNavigator.openInBrowser(this, effect.url)
            }

            is ProfileAction.GoToEvsaZa -> {
                appLinkRouter.openAppLink(this, effect.appLink)
            }

            ProfileAction.GoToReferral -> {
                // Passes an empty string and false to sessionNavigator.getRedirectIntent.
                startActivity(sessionNavigator.getRedirectIntent(this, "", false))
            }

            ProfileAction.RequestNotificationPermission -> {
                // Below API 33 this effect does nothing; from API 33 it shows a dialog whose
                // confirm action is AccountActivityNotificationSettingsAction.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ConfirmationDialog.newInstance(
                        getString(R.string.notification_section_title),
                        getString(R.string.notification_description),
                        getString(R.string.setting_section_title),
                        getString(R.string.account_logout_dialog_cancel)
                    ).apply {
                        listener = AccountActivityNotificationSettingsAction(this@AccountActivity)
                    }.show(supportFragmentManager, ConfirmationDialog.TAG)
                }
            }

            ProfileAction.OpenDigitalWalletPage -> {
                paymentLauncher.launch(paymentNavigator.getHomeIntent(this))
            }

            is ProfileAction.ShowSnackBar -> {
                // Anchored on binding.root, so this needs onCreate to have inflated the binding.
                this.showCustomSnackbar(binding.root, effect.message)
            }

            ProfileAction.GoToIslamicCornerLandingPage -> {
                startActivity(homeNavigator.getLandingIslamicPageIntent(this, IslamicLandingSource.IN_APP))
            }

            ProfileAction.UpdateWidget -> {
                // Refreshes the Islamic widget without any navigation or UI change on this screen.
                widgetUpdater.refreshIslamicWidget()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any render or effect touches binding.root or recyclerView.
        binding = FragmentAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Scroll progress of the list is reported to AccountActivityTopUpAction, which receives
        // this activity.
        binding.recyclerView.addOnScrollListener(
            PercentScrollListener(AccountActivityTopUpAction(this))
        )

        // Must come before supportActionBar is read below, or that property would be null.
        setSupportActionBar(binding.alvitecToolbar.toolbar)
        binding.alvitecToolbar.setBackgroundResource(color.colorSecondary)
        ViewCompat.setOnApplyWindowInsetsListener(binding.alvitecToolbar) { view, insets ->
            // keeps the toolbar content below the status bar
            view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            // Returning the insets unconsumed lets them keep dispatching to child views.
            insets
        }

        supportActionBar?.let {
            it.title = getString(R.string.account_title)
            it.setDisplayHomeAsUpEnabled(true)
        }

        // ViewCreated is sent before the deep-link routing, so the view model sees it before any
        // event sent below.
        sendIntent(AccountEvent.ViewCreated)

        when (deepLinkTarget) {
            // HELP and HELP_QONTAK open the same help screen and differ only in the
            // handleQontakNode flag.
            DeepLinkTarget.HELP -> {
                helpNavigator.showMain(this, handleQontakNode = false)
            }

            DeepLinkTarget.HELP_QONTAK -> {
                helpNavigator.showMain(this, handleQontakNode = true)
            }

            DeepLinkTarget.DONATION_REMINDER -> {
                sendIntent(AccountEvent.OnDonationReminderClick)
            }

            DeepLinkTarget.PERSONALIZATION -> {
                // A personalization link is handled as a click on the SETTINGS section.
                sendIntent(AccountEvent.OnSectionClick(SectionData.SectionItemType.SETTINGS))
            }

            DeepLinkTarget.USER -> {
                // On a plain launch the view model gets ViewResumed here and again from onResume.
                sendIntent(AccountEvent.ViewResumed(AccountActivity::class.java.simpleName))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides any visible dialog before the reference is dropped, so no dialog stays on screen
        // while the activity is paused.
        dismissLoadingDialog()
        loadingDialog = null
        sendIntent(AccountEvent.ViewPaused)
    }

    override fun onResume() {
        super.onResume()
        sendIntent(AccountEvent.ViewResumed(AccountActivity::class.java.simpleName))
        loadingDialog = LoadingDialog.newInstance()

        // True below API 33, or when the app targets below 33; only otherwise is
        // POST_NOTIFICATIONS actually checked.
        val shouldCheckNotification = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            true
        } else {
            // when target sdk 33 user can check notification permission
            applicationInfo.targetSdkVersion < Build.VERSION_CODES.TIRAMISU
        }

        // When no check is needed, notifications count as enabled. For example, on API 34 with
        // target 34 and the permission denied, isNotificationEnabled is false and the event
        // carries true.
        val isNotificationEnabled = if (shouldCheckNotification) true
        else ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
        sendIntent(AccountEvent.UpdateNotificationSetting(!isNotificationEnabled))
    }

    /**
     * Safe to call whenever loadingDialog is null, and it only hides a dialog that is currently
     * showing.
     */
    fun dismissLoadingDialog() {
        loadingDialog?.run {
            if (isShowing)
                hide(false, false)
        }
    }

    companion object {
        private const val PLAY_STORE = "market://details?id=com.alvitec.android"

        @JvmStatic
        fun signOutAllProviders(activity: AccountActivity) {
            activity.run {
                facebookAuthManager.signOut()
                appleAuthManager.signOut()
                googleAuthManager.signOut(activity)
            }
        }
    }

}
