/*
 * Hosts the home screen and turns the home view model's effects into navigation, bottom sheets and
 * dialogs. The view model factory is set in initView. onCreate sends ViewCreated and then sets the
 * Compose content, and the pause, resume and destroy callbacks each report to the view model with
 * sendIntent. handleEffect is the single point where effects become screens or dialogs. Most
 * navigators are reached by casting this to IslamicLandingActivity. The zakat dialog reference is
 * shared state: the show effect sets it and the dismiss effect clears it. Screens whose results
 * matter are started through the three launchers registered at construction, so their results
 * return to the matching callbacks.
 */
package com.alvitec.android.home.feature.container

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import ui.base.BaseVMComposeActivity
import com.alvitec.android.home.feature.container.ContainerNavigation as HomeContainerEffect
import callback.FavoriteCategoryResultCallback
import callback.PrayLocationResultCallback
import callback.TopUpResultCallback
import app.common.callback.ActionCallback as NativeDisplayListener
import com.alvitec.android.commonandroid.nativedisplay.ClevertapNativeDisplay
import com.alvitec.android.commonui.R
import com.alvitec.android.commonui.data.SelectionDialogType
import com.alvitec.android.home.R.array
import com.alvitec.android.home.feature.container.favorite.FavoriteCategoryActivity
import com.alvitec.android.home.feature.islamic.IslamicLandingActivity
import com.alvitec.android.home.feature.news.NewsDetailActivity
import com.alvitec.android.payment.api.model.PaymentInstructionParam
import com.alvitec.android.search.api.model.SearchFrom
import com.alvitec.android.mimezo.api.R.string
import com.alvitec.kbpl.R.drawable
import app.component.buildAppComponent
import app.dialog2.EditTextBottomSheetDialog
import app.dialog2.DialogContentType
import app.dialog2.SelectionBottomSheetDialog
import app.dialog2.SelectionWithButtonBottomSheetDialog
import app.dialog2.MessageDialog
import prefs.ExploreFrom
import view.extensions.showToast
import app.payment.dialog.FilterSortViewModel
import app.payment.dialog.FilterSortDialogFragment
import app.home.callbacks.BlockDialogAction
import app.home.callbacks.ContainerHost
import app.home.callbacks.HomeEventHandler
import app.home.callbacks.DeleteMimezoAction
import app.home.callbacks.QueryChangeHandler
import app.home.callbacks.QueryChangeListener
import app.home.callbacks.ReportDialogAction
import app.home.callbacks.SummaryResultListener
import app.home.callbacks.WalletNavigationAction
import app.home.callbacks.ItemSelectionListener
import source.IslamicLandingSource as IslamicLandingFrom
import kotlin.jvm.internal.Ref
import listener.ChangeQueryListener
import listener.SubmitQueryListener
import listener.DialogButtonListener
import listener.PositiveButtonListener
import ui.theme2.Card
import navigation3.ActivityLauncher
import app.share.ShareDialog
import app.di.component.PaymentDetails

abstract class HomeActivity :
    BaseVMComposeActivity<HomeContainerAction, HomeViewModel.HomeUiState, HomeContainerEffect, HomeViewModel>(),
    ContainerHost,
    HomeEventHandler,
    NativeDisplayListener {

    /**
     * Kept so DismissReportDoaDialog can close it; it is cleared afterwards.
     */
    var bottomSheet: EditTextBottomSheetDialog? = null
    /**
     * Set when ShowZakatReasonDialog shows the reason sheet and cleared by
     * DismissZakatReasonDialog; null while no sheet is held.
     */
    var zakatDialog: SelectionWithButtonBottomSheetDialog? = null

    /**
     * Final, so subclasses cannot swap the view model type that the base class creates.
     */
    final override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun initView() {
        // Takes the factory from the app component's map provider; anything that reads
        // viewModelFactory needs initView to have run first.
        viewModelFactory = buildAppComponent().mapProvider.get()
    }

    /**
     * Turns each effect of the home view model (a ContainerNavigation) into a screen, dialog or
     * callback.
     */
    final override fun handleEffect(effect: HomeContainerEffect) {
        // Effects without a branch reach the closing else and are ignored silently. Branches that
        // cast this to IslamicLandingActivity need the running instance to be that subclass.
        when (effect) {
            is HomeContainerEffect.ShowToast -> showToast(0, effect.message)
            is HomeContainerEffect.GoToAppLinkActivity -> {
                // Routes the effect's app link through the app link router, passing an empty
                // bundle.
                ActivityLauncher.ActivityLauncherDefaults.launchWithEmptyBundle(
                    (this as IslamicLandingActivity).appLinkRouter,
                    this,
                    effect.appLink
                )
            }
            is HomeContainerEffect.GoToSummaryPage -> {
                // TopUp(true) builds a top-up payment instruction screen. Going through
                // paymentLauncher, rather than startActivity, sends its result to
                // TopUpResultCallback.
                val intent = (this as IslamicLandingActivity).paymentNavigator.createPaymentInstructionIntent(
                    this,
                    PaymentInstructionParam.TopUp(true)
                )
                paymentLauncher.launch(intent)
            }
            is HomeContainerEffect.GoToCampaign -> {
                // Opens the campaign detail screen for the campaign parameters carried by the
                // effect.
                startActivity(
                    (this as IslamicLandingActivity).campaignNavigator.createCampaignDetailIntent(
                        this,
                        effect.campaignParam
                    )
                )
            }
            is HomeContainerEffect.GoToCampaignList -> {
                // Opens the campaign list as a URL screen, with the effect's title in the toolbar
                // and its analytics value passed along.
                startActivity(
                    (this as IslamicLandingActivity).campaignNavigator.createCampaignUrlIntent(
                        context = this,
                        url = effect.loadMoreUrl,
                        toolbarTitle = effect.loadMoreTitle,
                        campaignFromAnalyticsValue = effect.analyticsValue
                    )
                )
            }
            is HomeContainerEffect.GoToMimezoList -> {
                (this as IslamicLandingActivity).mimezoNavigator.openScreenWithParams(this, effect.from, "")
            }
            is HomeContainerEffect.GoToExplore -> {
                // Opens explore for the effect's category id and name, tagged with
                // HOME_CAMPAIGN_CATEGORY as its source.
                ShareDialog.ShareDialogDefaults.showWithDefaults(
                    (this as IslamicLandingActivity).exploreNavigator,
                    this,
                    effect.categoryId,
                    effect.categoryName,
                    ExploreFrom.HOME_CAMPAIGN_CATEGORY,
                    0
                )
            }
            // A singleton effect, so it is matched by equality and not with is.
            HomeContainerEffect.ShowHomeBottomSheet -> {
                // Shown as a dialog fragment under its own TAG through the activity's fragment
                // manager.
                HomeContainerFragment().show(supportFragmentManager, HomeContainerFragment.TAG)
            }
            is HomeContainerEffect.ShowDeleteDoaOptionDialog -> {
                // The whole effect is passed as state, so the delete action gets the data that
                // came with the request.
                val listener = DeleteMimezoAction(
                    host = this,
                    context = this,
                    state = effect
                )
                // One option, delete, which makes this a one-item selection sheet.
                val arr = arrayOf(getString(string.mimezo_dialog_delete))

                val selectionDialog = SelectionBottomSheetDialog.newInstance(
                    arr,
                    DialogContentType.DialogContentText.TEXT,
                    null
                )
                // Only the positive-button path is wired, through PositiveButtonListener around
                // the delete action.
                selectionDialog.listener = PositiveButtonListener(listener)
                selectionDialog.show(
                    supportFragmentManager,
                    SelectionBottomSheetDialog.TAG
                )
            }
            is HomeContainerEffect.ShowReportDoaOptionDialog -> {
                // Two separate actions are built, report and block, and each gets the same effect
                // data.
                val reportListener = ReportDialogAction(
                    host = this,
                    context = this,
                    reportData = effect
                )
                val blockListener = BlockDialogAction(
                    host = this,
                    context = this,
                    blockData = effect
                )
                // Report is listed first and block second, the same order in which the two
                // listeners are passed to DialogButtonListener below.
                val arr = arrayOf(
                    getString(string.mimezo_dialog_report),
                    getString(string.mimezo_dialog_block)
                )
                // TEXT_DANGER styles these options differently from the TEXT style of the delete
                // sheet.
                val selectionDialog = SelectionBottomSheetDialog.newInstance(
                    arr,
                    DialogContentType.DialogContentText.TEXT_DANGER,
                    null
                )
                selectionDialog.listener = DialogButtonListener(reportListener, blockListener)
                selectionDialog.show(
                    supportFragmentManager,
                    SelectionBottomSheetDialog.TAG
                )
            }
            is HomeContainerEffect.ShowFilterDialog -> {
                // The filter and sort dialogs differ in both the key for the current queries and
                // the dialog type. The listener wrapper also differs: SubmitQueryListener for
                // filter, ChangeQueryListener for sort.
                val listener = QueryChangeHandler(this)
                // A new fragment is made for each effect; the current filter queries and the
                // FILTER type go in through its arguments bundle.
                val filterSortFragment = FilterSortDialogFragment()
                filterSortFragment.arguments = bundleOf(
                    "EXTRA_CURRENT_FILTER" to effect.queries,
                    "EXTRA_DIALOG_TYPE" to FilterSortViewModel.NominalValidationInput.FILTER
                )
                filterSortFragment.listener = SubmitQueryListener(listener)
                filterSortFragment.show(supportFragmentManager, FilterSortDialogFragment.TAG)
            }
            is HomeContainerEffect.ShowSortDialog -> {
                // The sort path mirrors the filter path, and both use the same fragment TAG.
                val listener = QueryChangeListener(this)
                val filterSortFragment = FilterSortDialogFragment()
                filterSortFragment.arguments = bundleOf(
                    "EXTRA_CURRENT_SORT" to effect.queries,
                    "EXTRA_DIALOG_TYPE" to FilterSortViewModel.NominalValidationInput.SORT
                )
                filterSortFragment.listener = ChangeQueryListener(listener)
                filterSortFragment.show(supportFragmentManager, FilterSortDialogFragment.TAG)
            }
            is HomeContainerEffect.GoToSearch -> {
                // Search opens with SEARCH as its source and the effect's placeholder as the hint.
                val intent = (this as IslamicLandingActivity).searchNavigator.createIntent(
                    this,
                    SearchFrom.SEARCH,
                    effect.hintSearchPlaceholder
                )
                startActivity(intent)
            }
            is HomeContainerEffect.GoToNewsDetail -> {
                // The news detail screen gets the title, URL and campaign id from the effect.
                val intent = NewsDetailActivity.createIntent(
                    this,
                    effect.title,
                    effect.url,
                    effect.campaignId
                )
                startActivity(intent)
            }
            is HomeContainerEffect.GoToMimezoDetail -> {
                (this as IslamicLandingActivity).mimezoNavigator.openScreen(this, effect.doaId.toString())
            }
            is HomeContainerEffect.GetZakatReminder -> {
                val setting = effect.zakatSetting
                // All six zakat setting values go to the personalization screen in a fixed order:
                // period, income, other income, debt, zakat amount and nisab.
                val intent = (this as IslamicLandingActivity).personalizationNavigator.createIntent(
                    this,
                    setting.period,
                    setting.income,
                    setting.otherIncome,
                    setting.debt,
                    setting.zakatAmount,
                    setting.nisab
                )
                startActivity(intent)
            }
            is HomeContainerEffect.ShowZakatReasonDialog -> {
                // selected option index, shared with the dialog listener
                val reason = Ref.IntRef()
                // The reason sheet reads its options from a string array resource. Because the Ref
                // starts at 0, arr[0] is preselected, and an empty array would throw here.
                val arr = resources.getStringArray(array.zakat_dialog_dismiss_option_v2)
                zakatDialog =
                    SelectionWithButtonBottomSheetDialog.newInstance(
                        items = arr,
                        buttonText = getString(R.string.send_button),
                        title = getString(com.alvitec.android.home.R.string.zakat_dialog_dismiss_title_v2),
                        currentSelection = arr[reason.element],
                        selectionDialogType = SelectionDialogType.RADIO_BUTTON
                    )
                // The listener gets the same Ref, the effect and the options, so the index it
                // stores refers to arr.
                zakatDialog?.listener =
                    ItemSelectionListener(reason, this, effect, arr)
                zakatDialog?.show(
                    supportFragmentManager,
                    SelectionBottomSheetDialog.TAG
                )
            }
            is HomeContainerEffect.ShowAlleLorBottomSheet -> {
                (this as IslamicLandingActivity).zakatNavigator.showZakatFragment(
                    supportFragmentManager,
                    effect.moreThanNisab,
                    effect.zakatAmount,
                    effect.zakatType
                )
            }
            is HomeContainerEffect.GoToWebActivity -> {
                (this as IslamicLandingActivity).webNavigator.openUrlWithTitle(this, effect.url, "GiveHub")
            }
            // Builds the account deep-link intent with null as its second argument.
            HomeContainerEffect.GoToAccount -> {
                val intent = (this as IslamicLandingActivity).accountNavigator.createDeepLinkIntent(this, null)
                startActivity(intent)
            }
            is HomeContainerEffect.BackPressedFromIslamicLanding ->
                when (effect.islamicLandingFrom) {
                    // IN_APP just finishes, returning to the screen below in the back stack.
                    IslamicLandingFrom.IN_APP -> finish()
                    // OUT_APP and WIDGET launch the home app link first and then finish, so the
                    // home screen is started before this activity closes.
                    IslamicLandingFrom.OUT_APP, IslamicLandingFrom.WIDGET -> {
                        // redirect to home screen
                        ActivityLauncher.ActivityLauncherDefaults.launchWithEmptyBundle((this as IslamicLandingActivity).appLinkRouter, this, "givehub://home")
                        finish()
                    }
                }
            HomeContainerEffect.GoToInbox -> {
                // Opens the inbox, passing null for both optional arguments.
                startActivity(
                    (this as IslamicLandingActivity).inboxNavigator.createIntent(this, null, null)
                )
            }
            // This effect is deliberately ignored in this activity.
            HomeContainerEffect.GoToMyDonation -> Unit
            HomeContainerEffect.GoToFavoriteCategory -> {
                // Launched with favoriteLauncher so the result reaches
                // FavoriteCategoryResultCallback.
                val intent = Intent(this, FavoriteCategoryActivity::class.java)
                favoriteLauncher.launch(intent)
            }
            // Shows wallet payment details in the HOME context, with SummaryResultListener
            // receiving the outcome.
            HomeContainerEffect.GoToWalletHistory -> {
                (this as IslamicLandingActivity).walletNavigator.showPaymentDetails(
                    PaymentDetails.HOME,
                    supportFragmentManager,
                    SummaryResultListener(this)
                )
            }
            // The wallet info sheet gets a WalletNavigationAction bound to this activity for both
            // of its arguments.
            HomeContainerEffect.ShowWalletInfoDialog -> {
                (this as IslamicLandingActivity).walletNavigator.showElmeLinSheet(
                    supportFragmentManager,
                    WalletNavigationAction(this, this),
                    PaymentDetails.HOME
                )
            }
            HomeContainerEffect.ShowReportDoaSuccessDialog -> {
                // A one-off success sheet; no reference is kept, so no effect dismisses it from
                // here.
                MessageDialog.newInstance(
                    title = getString(string.mimezo_confirmation_dialog_title),
                    description = getString(string.mimezo_confirmation_dialog_desc),
                    imageDrawable = drawable.ic_success_done_filled,
                    layout = R.layout.dialog_bottom_sheet_success_center
                ).show(supportFragmentManager, MessageDialog.TAG)
            }
            HomeContainerEffect.DismissReportDoaDialog -> {
                // Safe call plus clearing, so a repeated dismiss effect does nothing.
                bottomSheet?.dismiss()
                bottomSheet = null
            }
            // Registers this activity as the native display listener; displays come back through
            // onActionSelected.
            HomeContainerEffect.FetchClevertapNativeDisplay -> {
                (this as IslamicLandingActivity).cleverTapNativeDisplayManager.setListener(this as NativeDisplayListener)
            }
            HomeContainerEffect.GoToLoveList -> {
                // Opens the campaign home screen.
                startActivity((this as IslamicLandingActivity).campaignNavigator.createHomeIntent(this))
            }
            HomeContainerEffect.ShowTopUpPage -> {
                // Opens the wallet home screen for top-up.
                startActivity((this as IslamicLandingActivity).walletNavigator.createHomeIntent(this))
            }
            // Same pattern as DismissReportDoaDialog: dismiss, then drop the reference so a repeat
            // does nothing.
            HomeContainerEffect.DismissZakatReasonDialog -> {
                zakatDialog?.dismiss()
                zakatDialog = null
            }
            HomeContainerEffect.GoToPrayLocationOptions -> {
                // Launched with islamicLauncher so the chosen location returns to
                // PrayLocationResultCallback.
                val intent = (this as IslamicLandingActivity).islamicNavigator.createIntent(this)
                islamicLauncher.launch(intent)
            }
            HomeContainerEffect.GoToIslamicLanding -> {
                // Marks the launch as IN_APP under the BUNDLE_KEY_FROM extra.
                val fromSource = IslamicLandingFrom.IN_APP
                val intent = Intent(this, IslamicLandingActivity::class.java)
                intent.putExtra("BUNDLE_KEY_FROM", fromSource)
                startActivity(intent)
            }
            // Finishes directly. BackPressedFromIslamicLanding, by contrast, depends on the
            // source.
            HomeContainerEffect.OnBackPressed -> finish()
            else -> Unit
        }
    }

    /**
     * Open, so a subclass can replace the Compose tree. The scaffold content is wrapped in Card
     * and invoked with the current composer.
     */
    open fun setComposeContent() {
        setContent {
            Card {
                HomeScaffoldContent(this@HomeActivity).invoke(currentComposer, 0)
            }
        }
    }

    /** The native display that FetchClevertapNativeDisplay asks for, as HomeContainerFragment2 takes it. */
    override fun onActionSelected(title: String, media: String, actionUrl: String) {
        // Maps media to image and actionUrl to appLink and sends the result to the view model as
        // an update action.
        sendIntent(HomeContainerAction.OnUpdateClevertapNativeDisplay(ClevertapNativeDisplay(title = title, image = media, appLink = actionUrl)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super runs first so the base class is set up before ViewCreated goes out with the entry
        // point and false.
        super.onCreate(savedInstanceState)
        sendIntent(HomeContainerAction.ViewCreated((this as IslamicLandingActivity).entryPoint, false))
        // Content is set after ViewCreated has been sent.
        setComposeContent()
    }

    final override fun onDestroy() {
        // ViewDestroyed is sent after the base class has finished its teardown.
        super.onDestroy()
        sendIntent(HomeContainerAction.ViewDestroyed)
    }

    final override fun onPause() {
        super.onPause()
        // Reports every pause to the view model.
        sendIntent(HomeContainerAction.ViewPaused)
    }

    final override fun onResume() {
        super.onResume()
        // The entry point is sent again on every resume, not only on first creation.
        sendIntent(HomeContainerAction.ViewResumed((this as IslamicLandingActivity).entryPoint))
    }

    /**
     * Registered as a property initializer, so it exists before the activity is started, as the
     * Activity Result API requires.
     */
    val paymentLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            TopUpResultCallback(this)
        )

    /**
     * Same registration timing as paymentLauncher; FavoriteCategoryResultCallback gets this
     * activity and 0.
     */
    val favoriteLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            FavoriteCategoryResultCallback(this, 0)
        )

    /**
     * Same registration timing; results go to PrayLocationResultCallback.
     */
    val islamicLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PrayLocationResultCallback(this, 0)
        )

    /**
     * An empty companion object.
     */
    companion object
}
