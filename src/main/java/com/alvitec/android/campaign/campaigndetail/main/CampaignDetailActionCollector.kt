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
    FlowCollector<MimezoAction.Action> {
    override suspend fun emit(value: MimezoAction.Action) {
        when (value) {
            is MimezoAction.Action.ShowSnackbar -> CampaignDetailEffect.ShowSnackbar(
                message = value.message
            ).also(viewModel::sendEffect)
            is MimezoAction.Action.UpdateMimezoCounter -> {
                // Nothing changes unless the mimezo screen exists and is in its content state;
                // loading or other states ignore the action.
                viewModel.campaignMimezoV2()?.let { displayState ->
                    (displayState.state as? CampaignScreenState.MimezoState.MimezoContent)
                        ?.let { state ->
                            val updatedTawasuls = state.tawasuls.toMutableList()
                            val itemIndex = updatedTawasuls.indexOfFirst {
                                it.mimezoId == value.mimezoId
                            }
                            // An unknown id leaves the list as it was, but the section is still
                            // published again as a copy.
                            if (itemIndex >= 0) {
                                val currentMimezo = state.tawasuls[itemIndex]
                                // A like adds one and an unlike removes one, for example 4 becomes
                                // 5 or 3. Either way isAmen is cleared and isMyDua follows the
                                // like flag.
                                updatedTawasuls[itemIndex] = currentMimezo.copy(
                                    duaCounter = if (value.isLiked) {
                                        currentMimezo.duaCounter + 1
                                    } else {
                                        currentMimezo.duaCounter - 1
                                    },
                                    isAmen = false,
                                    isMyDua = value.isLiked
                                )
                            }

                            // A new content state is built so the screen receives a changed value
                            // rather than the edited old list.
                            displayState.copy(
                                state = CampaignScreenState.MimezoState.MimezoContent(
                                    tawasuls = updatedTawasuls
                                )
                            ).let(viewModel::updateCampaignScreen)
                        }
                }
            }
            is MimezoAction.Action.LoadTawasuls -> {
                // Without loaded campaign details no request is made.
                viewModel.campaignDetail()?.let { detail ->
                    // Tawasuls are always requested newest first.
                    val requestParam = CampaignQuery.GetMimezo(
                        campaignId = detail.id.toString(),
                        sortOption = GetMimezoUseCase.MimezoRequestParams.MimezoSortOption.LATEST,
                        campaignType = when (detail.donationType) {
                            is DonationType2.Insurance -> CampaignType.INSURANCE
                            is DonationType2.PoolOfFund -> CampaignType.POOL_OF_FUND
                            is DonationType2.Wakaf -> CampaignType.WAKAF
                            // The when is an expression and must be exhaustive, so a new
                            // DonationType2 case will not compile until it is mapped here.
                            DonationType2.ManyBeneficiaries -> CampaignType.MANY_BENEFICIARIES
                            DonationType2.Regular -> CampaignType.REGULAR
                        }
                    )

                    // Only the request is started here; results come back through the view model.
                    viewModel.loadMimezo(request = requestParam)
                }
            }
            is MimezoAction.Action.ShareMimezo -> CampaignDetailEffect.ShareMimezo(
                content = value.content,
                title = value.title
            ).also(viewModel::sendEffect)
            is MimezoAction.Action.ShowMimezoOption -> CampaignDetailEffect.ShowMimezoOption(
                options = value.options,
                mimezo = value.mimezo,
                optionTypes = value.optionTypes,
                selectorType = value.selectorType
            ).also(viewModel::sendEffect)
            is MimezoAction.Action.ShowDeleteMimezoConfirmation -> CampaignDetailEffect.ShowDeleteMimezoConfirmation(
                doaId = value.doaId,
                title = value.title,
                desc = value.desc,
                yesLabel = value.yesLabel,
                noLabel = value.noLabel
            ).also(viewModel::sendEffect)
            is MimezoAction.Action.ShowBlockMimezoConfirmation -> CampaignDetailEffect.ShowBlockMimezoConfirmation(
                doaId = value.doaId,
                title = value.title,
                desc = value.desc,
                yesLabel = value.yesLabel,
                userSecondaryId = value.userSecondaryId
            ).also(viewModel::sendEffect)
            is MimezoAction.Action.ShowReportMimezoConfirmation -> CampaignDetailEffect.ShowReportMimezoConfirmation(
                title = value.title,
                hint = value.hint,
                yesLabel = value.yesLabel,
                doaId = value.doaId
            ).also(viewModel::sendEffect)
            is MimezoAction.Action.SetMimezoLoading -> {
                viewModel.setMimezoLoading(doaId = value.mimezoId, isLoaded = true)
            }
            MimezoAction.Action.DismissReportMimezoConfirmation -> {
                CampaignDetailEffect.DismissReportMimezoConfirmation
                    .also(viewModel::sendEffect)
            }
            is MimezoAction.Action.ShowReportMimezoSuccess -> CampaignDetailEffect.ShowReportMimezoSuccess(
                title = value.title,
                desc = value.desc
            ).also(viewModel::sendEffect)
            is MimezoAction.Action.RemoveMimezo -> {
                // Removes every mimezo by that user, not just one entry, so blocking clears all
                // of the user's posts.
                viewModel.campaignMimezoV2()?.let { displayState ->
                    (displayState.state as? CampaignScreenState.MimezoState.MimezoContent)
                        ?.let { content ->
                            displayState.copy(
                                state = CampaignScreenState.MimezoState.MimezoContent(
                                    tawasuls = content.tawasuls.toMutableList().filterNot {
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
