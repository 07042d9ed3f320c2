/*
 * Shows the mimezo list for one campaign, whose id and type come from the launching intent, and
 * acts on what the view model emits. Compose events from MimezoListScreen become view-model
 * intents, and handleEffect turns each effect into a finish, share sheet, toast, snackbar, dialog
 * or bottom sheet. Confirmations send their follow-up intent back carrying data from the effect
 * that opened them. The report sheet is kept in a field so a later Hide effect can dismiss it. The
 * campaign-changed intent is sent at the end of onCreate.
 */
package com.alvitec.android.campaign.campaigndetail.tawasullist

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import ui.base.BaseVMComposeActivity
import com.google.android.material.snackbar.Snackbar
import com.alvitec.android.campaign.campaigndetail.tawasullist.CampaignMimezoViewModel.Intent as ViewIntent
import com.alvitec.android.commonui.R
import com.alvitec.commonmodel.CampaignType
import app.campaign.di.DependencyFactory
import app.dialog2.ConfirmationBottomSheet
import app.dialog2.ConfirmationDialog
import app.dialog2.EditTextBottomSheetDialog
import app.dialog2.MessageDialog
import app.dialog2.SelectionBottomSheetDialog
import extensions.shareTextWithTitle
import extensions.showCustomSnackbar
import extensions.showToast
import app.functions.OnAaamiinButtonClicked
import app.functions.OnRetryClicked
import app.functions.OnBackClicked
import app.functions.OnLoadMore
import app.functions.OnSeeReportedMimezoClick
import app.functions.OnShareClicked
import app.functions.OnMimezoOptionClick

/**
 * Hosts the mimezo list screen and turns view-model effects into dialogs, sheets, share sheets
 * and snackbars.
 */
class CampaignMimezoListActivity :
    BaseVMComposeActivity<ViewIntent, CampaignMimezoViewModel.State, CampaignMimezoViewModel.ViewEffect, CampaignMimezoViewModel>() {

    companion object {}

    /**
     * Holds only the most recently shown report sheet. Each ShowReportMimezoConfirmation
     * overwrites it, and nothing sets it back to null.
     */
    private var bottomSheet: EditTextBottomSheetDialog? = null
    /**
     * The launching intent must carry this string extra. If it is missing, the non-null assertion
     * throws on first access, which happens in onCreate.
     */
    private val campaignId by lazy { intent.getStringExtra("BUNDLE_KEY_CAMPAIGN_ID")!! }
    private val campaignType by lazy {
        // From API 33 the typed overload is used; older versions use a cast with as?. On both
        // paths a missing extra or a value of another type falls back to CampaignType.REGULAR.
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("BUNDLE_KEY_CAMPAIGN_TYPE", CampaignType::class.java) ?: CampaignType.REGULAR
        } else {
            (intent.getSerializableExtra("BUNDLE_KEY_CAMPAIGN_TYPE") as? CampaignType) ?: CampaignType.REGULAR
        }
    }

    override fun initView() {
        // Fills the inherited viewModelFactory from the campaign view-model provider of the
        // dependency graph.
        viewModelFactory = DependencyFactory.buildDependencies().campaignViewModelFactoryProvider.get()
    }

    override fun getViewModelClass(): Class<CampaignMimezoViewModel> {
        return CampaignMimezoViewModel::class.java
    }

    /**
     * Each effect maps to one UI action. The dialogs and sheets opened here answer through
     * listeners that send new intents, so the view model decides what happens after a
     * confirmation.
     */
    override fun handleEffect(effect: CampaignMimezoViewModel.ViewEffect) {
        when (effect) {
            CampaignMimezoViewModel.ViewEffect.Dismiss -> finish()
            is CampaignMimezoViewModel.ViewEffect.ShareMimezo -> {
                shareTextWithTitle(
                    activity = this,
                    sharedText = effect.content,
                    sharedSubject = effect.title
                )
            }
            is CampaignMimezoViewModel.ViewEffect.Nothing -> showToast(0, null)
            // Despite the effect's name, this shows a short snackbar with the block-success
            // message. It is anchored to the window's decor view and is skipped if there is no
            // window.
            CampaignMimezoViewModel.ViewEffect.ClearSelection -> {
                window?.decorView?.let {
                    showCustomSnackbar(
                        view = it,
                        getString(com.alvitec.android.mimezo.api.R.string.mimezo_dialog_block_success_message),
                        Snackbar.LENGTH_SHORT
                    )
                }
            }
            is CampaignMimezoViewModel.ViewEffect.ShowBlockMimezoConfirmation -> {
                ConfirmationBottomSheet.newInstance(
                    title = effect.title,
                    description = effect.desc,
                    confirmTitle = effect.yesLabel
                ).apply {
                    // The listener holds the effect, so the confirmed action applies to the
                    // mimezo that raised it.
                    listener = MimezoItemActionListener(this@CampaignMimezoListActivity, effect)
                    show(supportFragmentManager, ConfirmationBottomSheet.TAG)
                }
            }
            is CampaignMimezoViewModel.ViewEffect.ShowDeleteMimezoConfirmation -> {
                ConfirmationDialog.newInstance(
                    title = effect.title,
                    description = effect.desc,
                    confirmTitle = effect.yesLabel,
                    cancelTitle = effect.noLabel,
                ).apply {
                    // Like the block sheet, the delete dialog's listener carries the effect.
                    // Unlike the block sheet, it also shows a cancel label.
                    listener = MimezoLinkListener(this@CampaignMimezoListActivity, effect)
                    show(supportFragmentManager, ConfirmationDialog.TAG)
                }
            }
            is CampaignMimezoViewModel.ViewEffect.ShowReportMimezoConfirmation -> {
                // The sheet is stored before it is shown so that the Hide branch can reach this
                // same instance later.
                bottomSheet = EditTextBottomSheetDialog.newInstance(
                    title = effect.title,
                    hint = effect.hint,
                    confirmButton = effect.yesLabel
                ).apply {

                    listener = object : EditTextBottomSheetDialog.Listener {
                        override fun onConfirmed(comment: String) {
                            // The report intent pairs the doaId captured from the effect with the
                            // comment the user typed. Cancelling sends nothing.
                            sendIntent(
                                ViewIntent.OnReportMimezoConfirmed(
                                    doaId = effect.doaId,
                                    comment = comment
                                )
                            )
                        }

                        override fun onCanceled() { /* pass */
                        }
                    }
                }
                bottomSheet?.show(supportFragmentManager, EditTextBottomSheetDialog.TAG)
            }
            CampaignMimezoViewModel.ViewEffect.Hide -> {
                // If no report sheet was ever shown, the safe call makes this a no-op. The field
                // still points to the old sheet after dismissal, so a repeated Hide calls dismiss
                // on it again.
                bottomSheet?.dismiss()
            }
            is CampaignMimezoViewModel.ViewEffect.ShowReportMimezoSuccess -> {
                MessageDialog.newInstance(
                    title = effect.title,
                    description = effect.desc,
                    imageDrawable = R.drawable.ic_checklist_green,
                    layout = R.layout.dialog_bottom_sheet_success_center
                ).show(supportFragmentManager, MessageDialog.TAG)
            }
            is CampaignMimezoViewModel.ViewEffect.ShowMimezoOption -> {
                SelectionBottomSheetDialog.newInstanceNoSelection(
                    items = effect.options.toTypedArray(),
                    style = effect.selectorType
                ).apply {

                    listener = object : SelectionBottomSheetDialog.Listener {
                        override fun onSelected(
                            dialog: SelectionBottomSheetDialog,
                            selectedIndex: Int
                        ) {
                            // The selected index is looked up in optionTypes rather than in the
                            // displayed options. An index with no matching type is dropped. For
                            // example, with three options but two types, picking index 2 sends no
                            // intent.
                            val optionType = effect.optionTypes.getOrNull(selectedIndex) ?: return

                            sendIntent(
                                ViewIntent.OnMimezoOptionSelected(
                                    selectedMimezo = effect.mimezo,
                                    selectedOption = optionType
                                )
                            )
                        }

                        override fun onCanceled() {
                            //no-op
                        }
                    }
                }.show(supportFragmentManager, SelectionBottomSheetDialog.TAG)
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Each UI event maps to exactly one intent. Any event type not listed falls into the empty
        // else branch and is ignored.
        setContent {
            MimezoListScreen(
                viewModel = viewModel,
                campaignType = campaignType,
                onEvent = {

                    when (it) {
                        is OnBackClicked -> viewModel.handleIntent(ViewIntent.Dismiss)
                        is OnLoadMore -> viewModel.handleIntent(ViewIntent.LoadMore)
                        is OnRetryClicked -> viewModel.handleIntent(ViewIntent.OnReload)
                        is OnAaamiinButtonClicked -> {
                            // The aamiin button sends a toggle for the tapped mimezo, so the view
                            // model decides whether to add or remove it.
                            viewModel.handleIntent(ViewIntent.ToggleMimezo(it.mimezo))
                        }

                        is OnShareClicked -> viewModel.handleIntent(ViewIntent.OnShareMimezoClick(it.mimezo))
                        is OnMimezoOptionClick -> viewModel.handleIntent(
                            ViewIntent.OnMimezoOptionClick(
                                it.selectedMimezo
                            )
                        )

                        is OnSeeReportedMimezoClick -> {
                            // Only the mimezo's id is forwarded, as an update intent, not the
                            // whole item.
                            viewModel.handleIntent(ViewIntent.OnMimezoUpdated(it.mimezo.mimezoId))
                        }

                        else -> {

                        }
                    }
                }
            )
        }

        // Sent after the content is set, this intent gives the view model the campaign id. Because
        // onCreate runs again when the activity is recreated, the intent is sent again then.
        sendIntent(ViewIntent.OnCampaignChanged(campaignId))
    }
}
