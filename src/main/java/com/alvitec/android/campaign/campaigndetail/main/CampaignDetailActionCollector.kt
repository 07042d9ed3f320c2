/*
 * Handles mimezo effects collected from a flow, turning each one into either a one-shot UI effect
 * sent through the view model or an edit of the mimezo section of the screen. Messages, share,
 * option, delete, block and report prompts are copied field by field into CampaignDetailEffect
 * values. Aamiin toggles and block results read the current mimezo screen item, build a new
 * content state and hand it back through updateCampaignScreen. Dismissals and successful results
 * instead ask the view model to reload the list for the current campaign. The collector keeps no
 * state of its own and reads everything from the view model at the moment each value arrives.
 */
package com.alvitec.android.campaign.campaigndetail.main

import welsator.CampaignQuery
import com.alvitec.commonmodel.CampaignType
import norvira.MimezoAction
import kotlinx.coroutines.flow.FlowCollector
import app.campaign.model2.DonationType2
import app.campaign.screen.CampaignScreenState
import mimezo.interactor.GetMimezoUseCase

/**
 * Applies mimezo actions to the screen; the list edits act only while the mimezo section is
 * showing content.
 */
internal class CampaignDetailActionCollector(private val viewModel: CampaignDetailViewModel) :
    FlowCollector<MimezoAction.Effect> {
    /**
     * Runs once per collected value. Each branch either sends one effect, replaces one screen item
     * or starts one reload, and nothing is returned.
     */
    override suspend fun emit(value: MimezoAction.Effect) {
        when (value) {
            is MimezoAction.Effect.ShowToast -> CampaignDetailEffect.ShowSnackbar(
                message = value.message
            ).also(viewModel::sendEffect)
            is MimezoAction.Result.Error -> CampaignDetailEffect.ShowSnackbar(
                message = value.message
            ).also(viewModel::sendEffect)
            is MimezoAction.Effect.AminSent -> {
                // Nothing changes unless the mimezo screen exists and is in its content state;
                // loading or other states ignore the action.
                viewModel.campaignMimezoV2()?.let { displayState ->
                    (displayState.state as? CampaignScreenState.MimezoState.MimezoContent)
                        ?.let { state ->
                            val updatedTawasuls = state.tawasuls.toMutableList()
                            // indexOfFirst gives -1 when no entry carries the sent doaId, for
                            // example after the list was reloaded without that dua.
                            val itemIndex = updatedTawasuls.indexOfFirst {
                                it.mimezoId == value.doaId
                            }
                            // With index -1 the list keeps its items, but the content state is
                            // still rebuilt and pushed below, so the screen gets an update with
                            // unchanged entries.
                            if (itemIndex >= 0) {
                                // Reads from the untouched original list. Only this one index is
                                // replaced in the copy, so it is the same item.
                                val currentMimezo = state.tawasuls[itemIndex]
                                // An aamiin adds one and taking it back removes one, for example
                                // 4 becomes 5 or 3; isAmen follows the sent value.
                                updatedTawasuls[itemIndex] = currentMimezo.copy(
                                    duaCounter = if (value.amen) {
                                        currentMimezo.duaCounter + 1
                                    } else {
                                        currentMimezo.duaCounter - 1
                                    },
                                    isAmen = value.amen
                                )
                            }

                            // The new MimezoContent is built from the edited list alone.
                            // displayState.copy keeps every other field of the screen item as it
                            // was.
                            displayState.copy(
                                state = CampaignScreenState.MimezoState.MimezoContent(
                                    tawasuls = updatedTawasuls
                                )
                            ).let(viewModel::updateCampaignScreen)
                        }
                }
            }
            // A deleted or reported dua, and the dua of a blocked user, is read again from the server.
            is MimezoAction.Effect.DismissMimezo, is MimezoAction.Result.Success -> {
                // If no campaign detail is available, the lambda does not run and no reload is
                // requested.
                viewModel.campaignDetail()?.let { detail ->
                    // Tawasuls are always requested newest first.
                    val requestParam = CampaignQuery.GetMimezo(
                        campaignId = detail.id.toString(),
                        sortOption = GetMimezoUseCase.MimezoRequestParams.MimezoSortOption.LATEST,
                        campaignType = when (detail.donationType) {
                            is DonationType2.Insurance -> CampaignType.INSURANCE
                            is DonationType2.PoolOfFund -> CampaignType.POOL_OF_FUND
                            is DonationType2.Wakaf -> CampaignType.WAKAF
                            // ManyBeneficiaries and Regular are matched by equality as single
                            // objects, while the other three are type checks. Each maps one to
                            // one, so a Wakaf campaign is requested as CampaignType.WAKAF.
                            DonationType2.ManyBeneficiaries -> CampaignType.MANY_BENEFICIARIES
                            DonationType2.Regular -> CampaignType.REGULAR
                        }
                    )

                    // The campaign id is sent as text, so id 42 is requested as "42".
                    viewModel.loadMimezo(request = requestParam)
                }
            }
            is MimezoAction.ShareLink.Share -> CampaignDetailEffect.ShareMimezo(
                content = value.content,
                title = value.title
            ).also(viewModel::sendEffect)
            is MimezoAction.Effect.ShowCardOptions -> CampaignDetailEffect.ShowMimezoOption(
                options = value.titles,
                mimezo = value.item,
                optionTypes = value.options,
                selectorType = value.titleType
            ).also(viewModel::sendEffect)
            is MimezoAction.Effect.ShowDeleteConfirmation -> CampaignDetailEffect.ShowDeleteMimezoConfirmation(
                doaId = value.mimezoId,
                title = value.title,
                desc = value.message,
                yesLabel = value.positiveText,
                noLabel = value.negativeText
            ).also(viewModel::sendEffect)
            is MimezoAction.Effect.ShowBlockDialog -> CampaignDetailEffect.ShowBlockMimezoConfirmation(
                doaId = value.mimezoId,
                title = value.title,
                desc = value.message,
                yesLabel = value.positiveText,
                userSecondaryId = value.userSecondaryId
            ).also(viewModel::sendEffect)
            is MimezoAction.Effect.ShowReportDialog -> CampaignDetailEffect.ShowReportMimezoConfirmation(
                title = value.title,
                hint = value.hint,
                yesLabel = value.positiveText,
                doaId = value.mimezoId
            ).also(viewModel::sendEffect)
            // Done is matched by equality and only closes the report prompt. The list is not
            // touched.
            MimezoAction.Result.Done -> {
                CampaignDetailEffect.DismissReportMimezoConfirmation
                    .also(viewModel::sendEffect)
            }
            is MimezoAction.Result.Dialog -> CampaignDetailEffect.ShowReportMimezoSuccess(
                title = value.title,
                desc = value.desc
            ).also(viewModel::sendEffect)
            is MimezoAction.Effect.BlockSucceeded -> {
                // Removes every mimezo by that user, not just one entry, so blocking clears all
                // of the user's posts.
                viewModel.campaignMimezoV2()?.let { displayState ->
                    (displayState.state as? CampaignScreenState.MimezoState.MimezoContent)
                        ?.let { content ->
                            displayState.copy(
                                state = CampaignScreenState.MimezoState.MimezoContent(
                                    tawasuls = content.tawasuls.toMutableList().filterNot {
                                        // Keeps only the entries whose userSecondaryId differs
                                        // from the blocked one. For example, 5 entries with 2 by
                                        // that user leave 3. If none match, the same entries are
                                        // pushed again.
                                        it.userSecondaryId == value.userSecondaryId
                                    }
                                )
                            ).let(viewModel::updateCampaignScreen)
                        }
                }
            }
        }
    }
}
