/*
 * Shows the account screen as a list rebuilt from each view-model state, and turns each
 * ProfileAction effect into a screen launch, dialog, toast, snackbar or widget update. initView
 * copies every collaborator out of a newly created app component, so it has to run before any
 * effect handler, onResume or signOutAllAuthManagers reads them. Lifecycle callbacks report to the
 * view model through sendIntent: ViewCreated once the view is set up, ViewResumed plus a
 * notification-permission flag on resume, and ViewPaused on stop. A deep-link target stored
 * through the contract is acted on at the next resume and then cleared.
 */
package com.alvitec.android.account.account

import account.events.AccountEvent
import account.events.ProfileAction
import account.navigation.AccountNavigator
import account.sections.AccountViewModelAmountAction
import account.sections.AccountViewModelNotificationListener
import account.sections.NetworkConfigCallback
import account.sections.NotificationSettingsListener
import account.sections.SectionModelBuilder
import account.di.AppComponentFactory
import androidx.activity.result.contract.ActivityResultContracts
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.common.util.CommonUtils.Companion.checkNonNullComponentReturn
import app.dialog2.ConfirmationDialog
import app.dialog2.LoadingDialog
import app.di.module.NetworkDebugConfig
import app.common.resource.ValueStore
import app.signin.AnalyticsTracker as AppleAuthManager
import app.signin.FacebookAuthManager
import app.signin.GoogleAuthManager
import app.settings.NetworkEnvStore
import com.alvitec.android.account.R
import com.alvitec.android.account.api.contract.AccountFragmentContract
import com.alvitec.android.account.databinding.FragmentAccountBinding
import com.alvitec.android.onboarding.api.navigator.OnBoardingFlow
import com.alvitec.android.web.WebNavigator
import callback.Refreshable
import app.dependency.holder.DependencyHolder as HelpFeatureProvider
import share.intent.ShareIntentProvider as HelpNavigator
import home.navigation.HomeNavigation
import source.IslamicLandingSource
import navigation3.ActivityLauncher
import onboarding.OnBoardingNavigator
import payment.intents.PaymentIntentFactory
import insurance.navigation.IntentFactory as PersonalizationNavigator
import ui.base.BaseVMFragment
import api.UserRepository
import verification.VerificationIntentFactory
import view.extensions.showCustomSnackbar
import view.extensions.showToast
import app.payment.navigation.PaymentNavigator as WalletNavigator
import widget.WidgetUpdater
import ui.scroll.PercentScrollListener
import session.Session

class AccountFragment : BaseVMFragment<AccountEvent, AccountViewModel.State, ProfileAction, AccountViewModel>(), Refreshable,
    AccountFragmentContract {
    override fun getLayoutId(): Int = R.layout.fragment_account

    /**
     * Whatever result the donation reminder screen returns, the view model is asked to update the
     * reminder setting; the result code and data are not read.
     */
    private val accountLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        sendIntent(AccountEvent.UpdateReminderSetting)
    }

    /**
     * Any return from the zakat settings screen re-sends ViewCreated, the same event onViewCreated
     * sends.
     */
    private val personalizationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        sendIntent(AccountEvent.ViewCreated)
    }

    /**
     * Same as the zakat launcher: any return from the digital wallet page re-sends ViewCreated.
     */
    private val paymentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        sendIntent(AccountEvent.ViewCreated)
    }
    /**
     * A new instance is made on each resume and dropped on stop; it is dismissed only by NoAction
     * and onStop, and then only when visible.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Non-null only between onCreateView and onDestroyView; users reach it with safe calls, so
     * work that arrives without a view is skipped.
     */
    private var binding: FragmentAccountBinding? = null

    /**
     * Assigned in initView; reading any of these lateinit fields before it runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userRepository: UserRepository
    private lateinit var googleAuthManager: GoogleAuthManager
    private lateinit var facebookAuthManager: FacebookAuthManager
    private lateinit var appleAuthManager: AppleAuthManager
    /**
     * Internal rather than private, so other code in the module can read these two.
     */
    internal lateinit var debugConfig: NetworkDebugConfig
    internal lateinit var tokenStore: NetworkEnvStore
    private lateinit var accountNavigator: AccountNavigator
    private lateinit var helpNavigator: HelpNavigator
    private lateinit var personalizationNavigator: PersonalizationNavigator
    private lateinit var walletNavigator: WalletNavigator
    private lateinit var configProvider: ValueStore
    private lateinit var onBoardingNavigator: OnBoardingNavigator
    private lateinit var webNavigator: WebNavigator
    private lateinit var paymentNavigator: PaymentIntentFactory
    private lateinit var sessionNavigator: VerificationIntentFactory
    private lateinit var homeNavigator: HomeNavigation
    private lateinit var widgetUpdater: WidgetUpdater
    private lateinit var dataSyncScheduler: Session
    private lateinit var helpFeatureProvider: HelpFeatureProvider

    private lateinit var appLinkRouter: ActivityLauncher
    /**
     * Set by setDeepLinkTarget, consumed by the next onResume that has a context, then reset to
     * null.
     */
    private var deepLinkTarget: AccountFragmentContract.DeepLinkTarget? = null

    /**
     * Each call builds a fresh component. The three sign-in managers come from its
     * featureComponent and the rest from the app component itself. Some values pass through
     * checkNonNullComponentReturn before assignment and the others are taken as they are.
     */
    override fun initView() {
        val appComponent = AppComponentFactory.createComponent()
        viewModelFactory = appComponent.viewModelFactory
        userRepository = checkNonNullComponentReturn(appComponent.userRepository)
        val coreComponent = appComponent.featureComponent
        googleAuthManager = checkNonNullComponentReturn(coreComponent.googleAuthManager)
        facebookAuthManager = checkNonNullComponentReturn(coreComponent.facebookAuthManager)
        appleAuthManager = checkNonNullComponentReturn(coreComponent.analyticsTracker)
        debugConfig = checkNonNullComponentReturn(appComponent.networkDebugConfig)
        tokenStore = checkNonNullComponentReturn(appComponent.networkEnvStore)
        accountNavigator = checkNonNullComponentReturn(appComponent.accountNavigator)
        helpNavigator = appComponent.helpNavigator
        personalizationNavigator = appComponent.personalizationNavigator
        walletNavigator = checkNonNullComponentReturn(appComponent.walletNavigator)
        configProvider = appComponent.configProvider
        onBoardingNavigator = appComponent.onBoardingNavigator
        webNavigator = checkNonNullComponentReturn(appComponent.webNavigator)
        paymentNavigator = checkNonNullComponentReturn(appComponent.paymentNavigator)
        sessionNavigator = appComponent.sessionNavigator
        homeNavigator = appComponent.homeNavigator
        widgetUpdater = checkNonNullComponentReturn(appComponent.widgetUpdater)
        dataSyncScheduler = checkNonNullComponentReturn(appComponent.dataSyncScheduler)
        helpFeatureProvider = appComponent.helpFeatureProvider
        appLinkRouter = checkNonNullComponentReturn(appComponent.appLinkRouter)
    }

    override fun getViewModelClass(): Class<AccountViewModel> = AccountViewModel::class.java

    /**
     * A new controller is built for every state.
     */
    override fun render(state: AccountViewModel.State) {
        // SectionModelBuilder gets the state's displayItems and this fragment and is invoked with
        // the withModels receiver to add the models; with no binding the state is not drawn.
        binding?.recyclerView?.withModels { SectionModelBuilder(state.displayItems, this@AccountFragment)(this) }
    }

    override fun handleEffect(effect: ProfileAction) {
        // Most branches begin with activity?.let or context?.let, so an effect that arrives while
        // the fragment is detached launches nothing.
        when (effect) {
            is ProfileAction.OpenDonationReminder -> {
                activity?.let {
                    // A missing reminder, or any missing field of it, reaches the intent as an
                    // empty string for frequency, day, date and time.
                    val effectData = effect.currentReminder
                    val intent = accountNavigator.createAccountIntent(
                        it,
                        effectData?.frequency ?: "",
                        effectData?.day ?: "",
                        effectData?.date ?: "",
                        effectData?.time ?: "",
                    )
                    accountLauncher.launch(intent)
                }
            }

            is ProfileAction.OpenZakatSettingsV2 -> {
                context?.let {
                    val effectData = effect.zakatSetting
                    // With no saved zakat setting the screen opens with period "MONTHLY", every
                    // amount 0 and nisab false.
                    // Context, period, income, other income, debt, zakat amount, nisab.
                    val intent = personalizationNavigator.createIntent(
                        it,
                        effectData?.period ?: "MONTHLY",
                        effectData?.income ?: 0L,
                        effectData?.otherIncome ?: 0L,
                        effectData?.debt ?: 0L,
                        effectData?.zakatAmount ?: 0L,
                        effectData?.nisab ?: false
                    )
                    personalizationLauncher.launch(intent)
                }
            }
            is ProfileAction.ShowToast -> context?.showToast(message = effect.message)
            is ProfileAction.NoAction -> dismissLoadingDialog()
            // CLEAR_TASK together with NEW_TASK starts onboarding as the only activity of a new
            // task, and the host activity is finished too, so back cannot return to this screen.
            ProfileAction.ShowOnBoardingPage -> {
                context?.let {
                    val intent = onBoardingNavigator.newIntent(it, OnBoardingFlow.NORMAL)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    activity?.finish()
                    startActivity(intent)
                }
            }
            is ProfileAction.ShowProfileDetail -> {

                activity?.let {
                    startActivity(accountNavigator.createProfileIntent(it, effect.profile))
                }
            }
            ProfileAction.GoToSetting -> {
                activity?.let {
                    startActivity(accountNavigator.createSettingsIntent(it))
                }
            }
            ProfileAction.GoToHelp -> {

                activity?.let {
                    // false is the same flag the HELP deep link passes; HELP_QONTAK passes true.
                    helpNavigator.launchScreen(it, false)
                }
            }

            ProfileAction.OpenPlayStore -> {
                // The market: scheme is tried first; if no activity can handle it,
                // ActivityNotFoundException sends the user to the web store page for the same id.
                val appId = "com.alvitec.android"
                val playstoreUrl = "market://details?id=$appId"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(playstoreUrl))
                // NO_HISTORY keeps the store out of the back stack once the user leaves it;
                // NEW_DOCUMENT with MULTIPLE_TASK opens it in its own task.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY
                            or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                            or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
                try {
                    startActivity(intent)
                } catch (e: android.content.ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=$appId")
                        )
                    )
                }
            }
            ProfileAction.ShowLogoutConfirmation -> {
                val child = ConfirmationDialog.newInstance(
                    title = getString(R.string.account_logout_dialog_title),
                    description = null,
                    confirmTitle = getString(R.string.account_logout_dialog_confirm),
                    cancelTitle = getString(R.string.account_logout_dialog_cancel)
                )
                // The user's choice in the logout dialog is handled by
                // AccountViewModelNotificationListener, which holds this fragment; the dialog goes
                // on the parent fragment manager.
                child.listener = AccountViewModelNotificationListener(this)
                child.show(parentFragmentManager, ConfirmationDialog.TAG)
            }
            ProfileAction.GoToWalletHistory -> {
                // Reading activity into a local val gives one stable value for both the null check
                // and the intent's Context.
                val activity = activity
                activity?.startActivity(walletNavigator.createHomeIntent(activity))
            }
            is ProfileAction.ShowConfirmationDialog -> {
                // The callback keeps this fragment and the whole effect, so confirming can act on
                // the effect's data. The description here is an empty string, where the logout
                // dialog passes null.
                val listener = NetworkConfigCallback(this, effect)
                val child = ConfirmationDialog.newInstance(
                    title = effect.titleLabel,
                    description = "",
                    confirmTitle = effect.confirmBtnLabel,
                    cancelTitle = effect.cancelBtnLabel
                )
                child.listener = listener
                child.show(parentFragmentManager, ConfirmationDialog.TAG)
            }

            is ProfileAction.GoToCustomTab -> {
                activity?.let {
                    webNavigator.openInBrowser(it, effect.url)
                }
            }
            is ProfileAction.GoToEvsaZa -> {
                // The context check guards requireActivity, which would throw on a detached
                // fragment; the app link is launched with an empty Bundle.
                if (context != null) {
                    appLinkRouter.launch(requireActivity(), effect.appLink, Bundle())
                }
            }

            ProfileAction.GoToReferral -> {
                context?.let {
                    val intent = sessionNavigator.createRedirectIntent(it, "", false)
                    startActivity(intent)
                }
            }

            ProfileAction.RequestNotificationPermission -> {
                // Below API 33 POST_NOTIFICATIONS is not a runtime permission, so no dialog is
                // shown. Unlike the other dialogs, this one uses childFragmentManager, and its
                // confirm label is the setting_section_title string.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
                val title = getString(R.string.notification_section_title)
                val bigDesc = getString(R.string.notification_description)
                val letsGo = getString(R.string.setting_section_title)
                val notificationRequestDialog = ConfirmationDialog.newInstance(
                    title = title,
                    description = bigDesc,
                    confirmTitle = letsGo,
                    cancelTitle = getString(R.string.account_logout_dialog_cancel)
                )
                notificationRequestDialog.listener = NotificationSettingsListener(this@AccountFragment)
                notificationRequestDialog.show(childFragmentManager, ConfirmationDialog.TAG)
            }

            ProfileAction.OpenDigitalWalletPage -> {
                context?.let {
                    val intent = paymentNavigator.createHomeIntent(it)
                    paymentLauncher.launch(intent)
                }
            }

            is ProfileAction.ShowSnackBar -> {
                // With no binding the return leaves handleEffect and no snackbar is shown;
                // otherwise it is anchored to the binding's root view.
                activity?.showCustomSnackbar(
                    binding?.root ?: return,
                    effect.message,
                    -1, // Snackbar.LENGTH_SHORT
                )
            }

            ProfileAction.GoToIslamicCornerLandingPage -> {
                // Inside run the context is the receiver, so this@AccountFragment is needed to
                // call the fragment's startActivity.
                this.context?.run {
                    this@AccountFragment.startActivity(homeNavigator.buildLaunchIntent(this, IslamicLandingSource.IN_APP))
                }
            }

            ProfileAction.UpdateWidget -> {
                widgetUpdater.updatePrayerWidget()
            }
        }
    }

    /**
     * Empty body: a refresh request through Refreshable changes nothing on this screen.
     */
    override fun refresh() {

    }

    /**
     * The loading dialog is dismissed and dropped before the view model is told the screen paused;
     * onResume creates a new one.
     */
    override fun onStop() {
        super.onStop()
        dismissLoadingDialog()
        loadingDialog = null
        sendIntent(AccountEvent.ViewPaused)
    }

    private fun dismissLoadingDialog() {
        // A dialog that is not showing is left alone rather than dismissed.
        if (loadingDialog?.isVisible == true) {
            loadingDialog?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // ViewResumed is sent on every resume. The USER target sends it a second time.
        sendIntent(AccountEvent.ViewResumed(this::class.java.simpleName))
        // Replaces whatever instance onStop dropped, so each visible period has its own dialog.
        loadingDialog = LoadingDialog.newInstance()
        // Without a context the rest is skipped, and a pending deep-link target stays set for a
        // later resume.
        val context = context ?: return
        // Counts as granted when the device runs below API 33 or the app targets below 33, because
        // the runtime permission does not apply then; otherwise the real check decides. Example:
        // API 34 device, target 34, permission denied gives isGranted false, so
        // showNotificationSetting is true.
        val isGranted =
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || context.applicationInfo.targetSdkVersion < Build.VERSION_CODES.TIRAMISU) || ContextCompat.checkSelfPermission(
                context, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        sendIntent(AccountEvent.UpdateNotificationSetting(showNotificationSetting = !isGranted))
        when (deepLinkTarget) {
            AccountFragmentContract.DeepLinkTarget.HELP -> helpNavigator.launchScreen(context, false)
            AccountFragmentContract.DeepLinkTarget.HELP_QONTAK -> helpNavigator.launchScreen(
                context, true
            )

            AccountFragmentContract.DeepLinkTarget.DONATION_REMINDER -> sendIntent(
                AccountEvent.OnDonationReminderClick
            )

            // The personalization link is turned into a click on the SETTINGS section rather than
            // a direct launch.
            AccountFragmentContract.DeepLinkTarget.PERSONALIZATION -> sendIntent(
                AccountEvent.OnSectionClick(
                    SectionData.SectionItemType.SETTINGS
                )
            )

            AccountFragmentContract.DeepLinkTarget.USER ->
                sendIntent(AccountEvent.ViewResumed(this::class.java.simpleName))

            // null returns before the reset, which would leave the field null anyway.
            null -> return
        }
        // Clearing after handling stops the same deep link from firing again on the next resume.
        deepLinkTarget = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The scroll listener reports through an AccountViewModelAmountAction that wraps this
        // fragment.
        binding?.recyclerView?.addOnScrollListener(PercentScrollListener(AccountViewModelAmountAction(this)))

        binding?.alvitecToolbar?.apply {
            // The background color comes from another module's R class.
            setBackgroundResource(com.alvitec.kbpl.R.color.colorSecondary)
            // Pads the toolbar below the status bar
            ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                updatePadding(top = systemBars.top)
                // Returning the insets unchanged lets child views still receive them.
                insets
            }
            toolbar.title = context?.getString(R.string.account_title)
        }

        // Sent once the list listener and the toolbar have been set up.
        sendIntent(AccountEvent.ViewCreated)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root; the
        // binding is kept for render and the effect handlers.
        val inflated = FragmentAccountBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the old view tree; later renders then skip through the
        // safe calls.
        binding = null
    }

    override fun setDeepLinkTarget(target: AccountFragmentContract.DeepLinkTarget) {
        // Only stores the target; the action happens at the next onResume.
        deepLinkTarget = target
    }

    companion object {
        /**
         * Signs out facebookAuthManager, then appleAuthManager, then googleAuthManager. The last
         * needs an Activity and is skipped when the fragment is detached. It reads lateinit
         * fields, so initView must have run first.
         */
        @JvmStatic
        fun signOutAllAuthManagers(fragment: AccountFragment) {
            fragment.facebookAuthManager.signOut()
            fragment.appleAuthManager.signOut()
            fragment.activity?.let {
                fragment.googleAuthManager.signOut(it)
            }
        }
    }
}
