/*
 * Declares the contract a home fragment's host implements to turn HomeContainerNavigation effects
 * into screens, dialogs and host callbacks. The host supplies the view model, navigators, two
 * launchers and two nullable dialog slots. handleEffect runs as an extension on the receiving
 * Fragment, picks one branch per effect, and uses that fragment's context, activity and
 * parentFragmentManager. Dialog choices are wired to small callback objects that get the host, the
 * fragment and the effect, so a choice made later can still act on them. onFavoriteCategoryResult
 * reads a result intent and asks the view model to retry sections when favorites changed.
 */
package app.home.callbacks

import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.di.component.PaymentDetails
import app.dialog2.EditTextBottomSheetDialog
import app.dialog2.MessageDialog
import app.dialog2.DialogContentType.DialogContentText
import app.dialog2.SelectionBottomSheetDialog
import app.dialog2.SelectionWithButtonBottomSheetDialog
import app.intent.IntentFactory
import app.payment.dialog.FilterSortDialogFragment
import app.payment.dialog.FilterSortViewModel
import app.payment.navigation.PaymentNavigator
import app.share.ShareDialog
import navigation.CampaignIntentFactory
import app.common.callback.ActionSource
import app.common.callback.ActionCallback as CleverTapNativeDisplayListener
import com.alvitec.android.commonui.data.SelectionDialogType
import com.alvitec.android.home.R
import com.alvitec.android.home.feature.container.HomeContainerAction
import com.alvitec.android.home.feature.container.HomeContainerFragment
import com.alvitec.android.home.feature.container.ContainerNavigation as HomeContainerNavigation
import com.alvitec.android.home.feature.container.HomeViewModel
import com.alvitec.android.home.feature.container.favorite.FavoriteCategoryActivity
import com.alvitec.android.home.feature.islamic.IslamicLandingActivity
import com.alvitec.android.home.feature.news.NewsDetailActivity
import com.alvitec.android.payment.api.model.PaymentInstructionParam
import com.alvitec.android.search.api.model.SearchFrom
import com.alvitec.android.web.WebNavigator
import source.IslamicLandingSource
import kotlin.jvm.internal.Ref
import listener.ChangeQueryListener
import listener.DialogButtonListener
import listener.PositiveButtonListener
import listener.SubmitQueryListener
import navigation.IntentLauncher
import payment.intents.PaymentIntentFactory
import prefs.ExploreFrom
import inbox.InboxNavigator
import search.intent.SearchIntentFactory
import view.extensions.showToast
import zakat.ZakatNavigator
import com.alvitec.android.commonui.R as CommonUiR
import com.alvitec.android.mimezo.api.R as MimezoR
import com.alvitec.kbpl.R as KbplR

interface ContainerHost2 : HomeEventHandler {

    /**
     * View model that receives HomeContainerAction values; onFavoriteCategoryResult sends it a
     * RetrySectionByType action.
     */
    val container: HomeViewModel

    val shareNavigator: IntentFactory
    /**
     * Used for the top-up payment instruction screen, so the host's callback for this launcher
     * gets that outcome; activityLauncher is the separate launcher used for the favorite category
     * screen.
     */
    val resultLauncher: ActivityResultLauncher<Intent>
    val activityLauncher: ActivityResultLauncher<Intent>
    val alleLorNavigator: ZakatNavigator
    val reportNavigator: IntentLauncher
    val webNavigator: WebNavigator
    val campaignNavigator: ShareDialog
    val promoNavigator: InboxNavigator
    val topUpNavigator: CampaignIntentFactory
    val dialogManager: PaymentNavigator
    val searchNavigator: SearchIntentFactory
    val articleNavigator: insurance.navigation.IntentFactory

    val nativeDisplayManager: ActionSource
    val paymentIntentFactory: PaymentIntentFactory

    /**
     * Slots for the open edit-text and selection bottom sheets. The host stores them through the
     * setters, so a later dismiss effect can reach the same instance.
     */
    val sheetDialog: EditTextBottomSheetDialog?
    val zakatDialog: SelectionWithButtonBottomSheetDialog?
    fun setSheetDialog(sheetDialog: EditTextBottomSheetDialog?)
    fun setSelectionDialog(zakatDialog: SelectionWithButtonBottomSheetDialog?)

    fun onRefresh()
    fun onLogout()
    fun onLoginRequired()
    fun onReload()
    fun onBackToHome()

    fun closeScreen()

    fun reloadFragment(fragment: Fragment)

    fun openUrl(
        context: Fragment,
        deeplink: String,
    )

    /**
     * Handles a navigation effect emitted by the home container.
     */
    fun Fragment.handleEffect(
        effect: HomeContainerNavigation,
    ) {
        when (effect) {
            is HomeContainerNavigation.BackPressedFromIslamicLanding -> {
                // Finishes the hosting activity. If the fragment is detached, activity is null and
                // nothing happens; OnBackPressed does the same.
                activity?.finish()
            }
            HomeContainerNavigation.GoToDonation -> {
                // This branch and the coach-mark branches only forward to host callbacks; the
                // implementing host decides what they do.
                onBackToHome()
            }
            HomeContainerNavigation.GoToMyDonation -> {
                closeScreen()
            }
            is HomeContainerNavigation.GoToSummaryPage -> {
                // Every context?.let branch does nothing when the fragment has no context, such as
                // after it is detached.
                context?.let {
                    // Builds a top-up payment instruction with affirmation set and launches it
                    // through resultLauncher.
                    val intent =
                        paymentIntentFactory.createPaymentInstructionIntent(
                            it,
                            PaymentInstructionParam.TopUp(affirmation = true),
                        )
                    resultLauncher.launch(intent)
                }
            }
            HomeContainerNavigation.GoToAccount -> {
                context?.let {
                    // Starts the deep link intent from router, passing null as its second
                    // argument.
                    startActivity(router.createDeepLinkIntent(it, null))
                }
            }
            is HomeContainerNavigation.GoToCampaign ->
                context?.let {
                    startActivity(
                        topUpNavigator.createCampaignDetailIntent(
                            context = it,
                            param = effect.campaignParam,
                        ),
                    )
                }
            is HomeContainerNavigation.GoToCampaignList ->
                context?.let {
                    // Opens the campaign list URL with the effect's title and analytics value
                    // passed through unchanged.
                    startActivity(
                        topUpNavigator.createCampaignUrlIntent(
                            context = it,
                            url = effect.loadMoreUrl,
                            toolbarTitle = effect.loadMoreTitle,
                            campaignFromAnalyticsValue = effect.analyticsValue,
                        ),
                    )
                }
            is HomeContainerNavigation.GoToMimezoList ->
                context?.let {
                    // Passes an empty string as the third argument, next to the effect's source.
                    reportNavigator.openScreenWithParams(it, effect.from, "")
                }
            is HomeContainerNavigation.GoToExplore -> {
                // Opens the explore dialog for the effect's category, tagged as coming from a home
                // campaign category, with 0 as the last argument.
                context?.let { context ->
                    ShareDialog.ShareDialogDefaults.showWithDefaults(
                        campaignNavigator,
                        context,
                        effect.categoryId,
                        effect.categoryName,
                        ExploreFrom.HOME_CAMPAIGN_CATEGORY,
                        0,
                    )
                }
            }
            is HomeContainerNavigation.ShowToast ->
                activity?.showToast(0, effect.message)

            // Asks the host to reload this same fragment.
            HomeContainerNavigation.GoToWalletHistory -> reloadFragment(this)

            is HomeContainerNavigation.GoToAppLinkActivity -> openUrl(this, effect.appLink)
            is HomeContainerNavigation.ShowHomeBottomSheet -> {
                // A fresh HomeContainerFragment is created for each effect and shown under its TAG
                // in the parent manager.
                val bottomSheet = HomeContainerFragment()
                bottomSheet.show(parentFragmentManager, HomeContainerFragment.TAG)
            }
            is HomeContainerNavigation.ShowDeleteDoaOptionDialog -> {
                context?.let {
                    // Single-option list. Picking the delete option runs
                    // DeleteConfirmDialogAction, which opens a second confirmation dialog before
                    // the effect reaches DeleteDoaConfirmedAction.
                    val optionsDeleteMimezo =
                        arrayOf(it.getString(MimezoR.string.mimezo_dialog_delete))
                    val deleteConfirmDialogAction =
                        DeleteConfirmDialogAction(this@ContainerHost2, this, effect)
                    SelectionBottomSheetDialog
                        .newInstance(optionsDeleteMimezo, DialogContentText.TEXT, null)
                        .apply {
                            this.listener =
                                PositiveButtonListener(deleteConfirmDialogAction)
                        }.show(parentFragmentManager, SelectionBottomSheetDialog.TAG)
                }
            }
            is HomeContainerNavigation.ShowReportDoaOptionDialog -> {
                context?.let {
                    val reportMimezoOpener =
                        ReportDialogOpener(this@ContainerHost2, this, effect)
                    // The report and block labels are listed in the same order as the two openers
                    // passed to DialogButtonListener, and the list uses danger styling.
                    val blockMimezoOpener =
                        BlockDialogOpener(this@ContainerHost2, this, effect)
                    SelectionBottomSheetDialog
                        .newInstance(
                            arrayOf(
                                it.getString(MimezoR.string.mimezo_dialog_report),
                                it.getString(MimezoR.string.mimezo_dialog_block),
                            ),
                            DialogContentText.TEXT_DANGER,
                            null,
                        ).apply {
                            this.listener =
                                DialogButtonListener(reportMimezoOpener, blockMimezoOpener)
                        }.show(parentFragmentManager, SelectionBottomSheetDialog.TAG)
                }
            }
            is HomeContainerNavigation.ShowFilterDialog -> {
                // Filter and sort share FilterSortDialogFragment. The filter variant passes the
                // current queries under EXTRA_CURRENT_FILTER with the FILTER type and sends
                // submissions to QueriesChangeHandler.
                val queriesHandler = QueriesChangeHandler(this@ContainerHost2)
                val currentFilter = effect.queries
                FilterSortDialogFragment().apply {
                    arguments =
                        bundleOf(
                            "EXTRA_CURRENT_FILTER" to currentFilter,
                            "EXTRA_DIALOG_TYPE" to FilterSortViewModel.NominalValidationInput.FILTER,
                        )
                    this.listener = SubmitQueryListener(queriesHandler)
                    // Qualified with the outer fragment, because inside apply an unqualified
                    // parentFragmentManager would be the dialog's own.
                    show(
                        this@handleEffect.parentFragmentManager,
                        FilterSortDialogFragment.TAG,
                    )
                }
            }
            is HomeContainerNavigation.ShowSortDialog -> {
                // In the sort variant, the current queries go under EXTRA_CURRENT_SORT with the
                // SORT type, and changes reach SearchQueryHandler through ChangeQueryListener.
                val searchQueriesChangeHandler = SearchQueryHandler(this@ContainerHost2)
                val currentSort = effect.queries
                FilterSortDialogFragment().apply {
                    arguments =
                        bundleOf(
                            "EXTRA_CURRENT_SORT" to currentSort,
                            "EXTRA_DIALOG_TYPE" to FilterSortViewModel.NominalValidationInput.SORT,
                        )
                    this.listener = ChangeQueryListener(searchQueriesChangeHandler)
                    show(
                        this@handleEffect.parentFragmentManager,
                        FilterSortDialogFragment.TAG,
                    )
                }
            }
            is HomeContainerNavigation.GoToSearch ->
                context?.let {
                    // Opens search marked as SearchFrom.SEARCH, with the effect's hint as
                    // placeholder.
                    startActivity(
                        searchNavigator.createIntent(it, SearchFrom.SEARCH, effect.hintSearchPlaceholder),
                    )
                }
            is HomeContainerNavigation.GoToNewsDetail -> {
                context?.let {
                    startActivity(
                        NewsDetailActivity.createIntent(
                            context = it,
                            title = effect.title,
                            url = effect.url,
                            campaignId = effect.campaignId,
                        ),
                    )
                }
            }
            is HomeContainerNavigation.GoToMimezoDetail ->
                context?.let {
                    // The doa id is converted to a string for the screen.
                    reportNavigator.openScreen(it, effect.doaId.toString())
                }
            is HomeContainerNavigation.GetZakatReminder ->
                context?.let { cx ->
                    startActivity(
                        articleNavigator.createIntent(
                            cx,
                            effect.zakatSetting.period,
                            effect.zakatSetting.income,
                            effect.zakatSetting.otherIncome,
                            effect.zakatSetting.debt,
                            effect.zakatSetting.zakatAmount,
                            effect.zakatSetting.nisab,
                        ),
                    )
                }
            is HomeContainerNavigation.ShowZakatReasonDialog -> {
                // The IntRef element starts at 0, so the first option is preselected and the array
                // must hold at least one entry. The same holder object is handed to
                // ItemClickListener along with the options.
                val selection = Ref.IntRef()
                val options =
                    resources.getStringArray(R.array.zakat_dialog_dismiss_option_v2)
                // Storing the dialog on the host lets DismissZakatReasonDialog dismiss it later.
                // The listener and show then read it back through zakatDialog, so a null getter
                // skips both.
                setSelectionDialog(
                    SelectionWithButtonBottomSheetDialog.newInstance(
                        items = options,
                        currentSelection = options[selection.element],
                        title = getString(R.string.zakat_dialog_dismiss_title_v2),
                        buttonText = getString(CommonUiR.string.send_button),
                        selectionDialogType = SelectionDialogType.RADIO_BUTTON,
                    ),
                )
                zakatDialog?.listener =
                    ItemClickListener(selection, this@ContainerHost2, effect, options)
                // Shown under SelectionBottomSheetDialog.TAG rather than a tag of its own class.
                zakatDialog?.show(
                    parentFragmentManager,
                    SelectionBottomSheetDialog.TAG,
                )
            }
            is HomeContainerNavigation.ShowAlleLorBottomSheet ->
                alleLorNavigator.showZakatFragment(
                    parentFragmentManager,
                    effect.moreThanNisab,
                    effect.zakatAmount,
                    effect.zakatType,
                )
            is HomeContainerNavigation.GoToWebActivity ->
                context?.let {
                    // Opens the effect's URL with a fixed toolbar title.
                    webNavigator.openUrlWithTitle(it, effect.url, "Donara")
                }

            HomeContainerNavigation.GoToFavoriteCategory ->
                context?.let {
                    // Launched through activityLauncher rather than resultLauncher, so its result
                    // reaches that launcher's callback instead of the top-up one.
                    activityLauncher.launch(
                        Intent(
                            it,
                            FavoriteCategoryActivity::class.java,
                        ),
                    )
                }

            // Shows the payment details sheet for the HOME entry point, reporting back through
            // SummaryListener.
            HomeContainerNavigation.ShowTopUpPage ->
                dialogManager.showPaymentDetails(
                    PaymentDetails.HOME,
                    parentFragmentManager,
                    SummaryListener(this@ContainerHost2),
                )

            // Uses the same manager and entry point, but this sheet takes a HomeSummaryCallback
            // that also holds the fragment.
            HomeContainerNavigation.ShowWalletInfoDialog ->
                dialogManager.showElmeLinSheet(
                    parentFragmentManager,
                    HomeSummaryCallback(this@ContainerHost2, this),
                    PaymentDetails.HOME,
                )

            HomeContainerNavigation.ShowReportDoaSuccessDialog ->
                context?.let {
                    // Success message after a report, shown in the centered success bottom sheet
                    // layout.
                    MessageDialog
                        .newInstance(
                            title = it.getString(MimezoR.string.mimezo_confirmation_dialog_title),
                            description = it.getString(MimezoR.string.mimezo_confirmation_dialog_desc),
                            imageDrawable = KbplR.drawable.ic_success_done_filled,
                            layout = CommonUiR.layout.dialog_bottom_sheet_success_center,
                        ).show(
                            parentFragmentManager,
                            MessageDialog.TAG,
                        )
                }
            HomeContainerNavigation.DismissReportDoaDialog -> {
                // Dismisses the stored sheet, then clears the slot so a repeated effect finds null
                // and does nothing.
                sheetDialog?.dismiss()
                setSheetDialog(null)
            }
            HomeContainerNavigation.FetchClevertapNativeDisplay ->
                nativeDisplayManager.setListener(this as CleverTapNativeDisplayListener)

            HomeContainerNavigation.OnBackPressed -> {
                activity?.finish()
            }
            HomeContainerNavigation.ShowDonationBottomNavbarMenuCoachMark -> {
                onRefresh()
            }
            HomeContainerNavigation.ShowFeedBottomNavbarMenuCoachMark -> {
                onLoginRequired()
            }
            HomeContainerNavigation.ShowSalingJagaBottomNavbarMenuCoachMark -> {
                onReload()
            }
            HomeContainerNavigation.ShowSalingJagaRewardPaBottomNavbarMenuCoachMark -> {
                onLogout()
            }
            HomeContainerNavigation.DismissZakatReasonDialog -> {
                // Mirrors DismissReportDoaDialog for the selection slot: dismiss first, then clear
                // the reference.
                zakatDialog?.dismiss()
                setSelectionDialog(null)
            }
            HomeContainerNavigation.GoToPrayLocationOptions ->
                context?.let {
                    // Started from the context itself rather than through the fragment.
                    it.startActivity(shareNavigator.createIntent(it))
                }
            HomeContainerNavigation.GoToInbox ->
                context?.let {
                    // Both optional arguments are left null.
                    startActivity(promoNavigator.createIntent(it, null, null))
                }
            HomeContainerNavigation.GoToIslamicLanding ->
                context?.let {
                    // Marks the landing screen's entry as in-app.
                    startActivity(
                        IslamicLandingActivity.createIntent(
                            it,
                            IslamicLandingSource.IN_APP,
                        ),
                    )
                }
            HomeContainerNavigation.GoToLoveList ->
                context?.let {
                    startActivity(topUpNavigator.createHomeIntent(it))
                }
        }
    }

    /**
     * Reads the favorite category result from the intent. Only a CHANGED value makes the view
     * model retry sections; a null intent, a missing extra or any other value does nothing.
     */
    fun onFavoriteCategoryResult(intent: Intent?) {
        // From API 33 (TIRAMISU) the typed getSerializableExtra overload is used. Older versions
        // use the untyped call with a safe cast, so an extra of another type yields null.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getSerializableExtra(
                "BUNDLE_KEY_FAVORITE_CATEGORY_RESULT",
                FavoriteCategoryActivity.Result::class.java,
            )
        } else {
            (intent?.getSerializableExtra("BUNDLE_KEY_FAVORITE_CATEGORY_RESULT") as? FavoriteCategoryActivity.Result)
        }

        if (result != null && result == FavoriteCategoryActivity.Result.CHANGED) {
            container.send(HomeContainerAction.RetrySectionByType())
        }
    }
}
