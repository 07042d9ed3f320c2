/*
 * Carries out one mimezo action for the screen: perform runs the view model's mimezoAction for
 * that action and passes each emitted event, one at a time, to a private collector. The collector
 * either rewrites the shared display list through reducer objects given to updateState, or turns
 * the event into a one-off view effect through sendEffect. Each list edit reads viewModel.state
 * again when its event arrives rather than keeping a copy between events.
 */
package com.alvitec.android.campaign.campaigndetail.tawasullist

import norvira.MimezoAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs one mimezo action request and applies each event it emits to the view model, in order.
 */
internal class DoMimezoActionSuspend(
    private val viewModel: CampaignMimezoViewModel,
    private val action: MimezoAction.Action
) {

    /**
     * Suspends until the action's flow completes. Each emission is handled before the next is
     * collected, and an exception thrown by the flow reaches the caller of perform.
     */
    suspend fun perform(): Unit = viewModel.mimezoAction.execute(action)
        .collect(MimezoActionCollector(viewModel))

    // Turns each mimezo action event into a state update or a view effect.
    private class MimezoActionCollector(private val viewModel: CampaignMimezoViewModel) :
        FlowCollector<MimezoAction.Effect> {
        // An event type that no branch matches passes through the when without changing state or
        // sending an effect.
        override suspend fun emit(value: MimezoAction.Effect) {
            when (value) {
                is MimezoAction.Effect.ShowToast, is MimezoAction.Result.Error -> {
                    // Unlike the other view effects, errors are kept as the latest Effect rather
                    // than sent through sendEffect.
                    viewModel._state.value = CampaignMimezoViewModel.Effect.ShowSnackBar(
                        if (value is MimezoAction.Effect.ShowToast) value.message
                        else (value as MimezoAction.Result.Error).message
                    )
                }

                is MimezoAction.Effect.AminSent -> {
                    // Works on a copy so the current state list is never mutated in place;
                    // indexOfFirst gives -1 when no MimezoListItem has this id.
                    val temp = viewModel.state.displayItems.toMutableList()
                    val index = temp.indexOfFirst { e ->
                        when (e) {
                            is MimezoListItem -> e.mimezoId == value.doaId
                            else -> false
                        }
                    }
                    // For a missing id, getOrNull(-1) yields null, so the event leaves the state
                    // unchanged.
                    val target =
                        temp.getOrNull(index) as? MimezoListItem

                    if (target != null) {
                        // Saying amen adds one and withdrawing it takes one away, so a counter of
                        // 4 becomes 5 or 3.
                        val newDuaCounter = if (value.amen) target.duaCounter + 1
                        else target.duaCounter - 1
                        // The label is rebuilt from the new count, with withUser true only when
                        // amen is set, so the count and the label stay in step.
                        temp[index] = target.copy(
                            isAmen = value.amen,
                            duaCounter = newDuaCounter,
                            aminLabel = viewModel.mimezoLabelFormatter.formatLabel(
                                count = newDuaCounter,
                                withUser = value.amen,
                            )
                        )

                        // SetMimezoListOnAdd swaps in the edited copy as displayItems and leaves
                        // every other state field as it was.
                        viewModel.updateState(SetMimezoListOnAdd(temp))
                    }
                }

                is MimezoAction.ShareLink.Share -> {
                    viewModel.sendEffect(
                        CampaignMimezoViewModel.ViewEffect.ShareMimezo(
                            title = value.title,
                            content = value.content,
                        )
                    )
                }

                is MimezoAction.Effect.ShowCardOptions -> {
                    viewModel.sendEffect(
                        CampaignMimezoViewModel.ViewEffect.ShowMimezoOption(
                            options = value.titles,
                            mimezo = value.item,
                            selectorType = value.titleType,
                            optionTypes = value.options,
                        )
                    )
                }

                is MimezoAction.Effect.ShowDeleteConfirmation -> {
                    // Copies the event's fields under the effect's own names, for example message
                    // becomes desc and positiveText becomes yesLabel.
                    viewModel.sendEffect(
                        CampaignMimezoViewModel.ViewEffect.ShowDeleteMimezoConfirmation(
                            title = value.title,
                            desc = value.message,
                            yesLabel = value.positiveText,
                            noLabel = value.negativeText,
                            doaId = value.mimezoId,
                        )
                    )
                }

                is MimezoAction.Effect.DismissMimezo -> {
                    // Only the first entry with a matching id is removed. All other entries keep
                    // their order.
                    val mimezoList = viewModel.state.displayItems.toMutableList()
                    val target: CampaignMimezoViewModel.DisplayItem? = mimezoList
                        .firstOrNull { e ->
                            when (e) {
                                is MimezoListItem -> e.mimezoId == value.mimezoId
                                else -> false
                            }
                        }

                    // When no entry matches, updateState is never called.
                    if (target != null) {
                        mimezoList.remove(target)
                        viewModel.updateState(
                            SetMimezoListOnChange(mimezoList)
                        )
                    }
                }

                is MimezoAction.Effect.ShowReportDialog -> {
                    // Unlike the delete confirmation, this effect carries no negative label.
                    viewModel.sendEffect(
                        CampaignMimezoViewModel.ViewEffect.ShowReportMimezoConfirmation(
                            title = value.title,
                            hint = value.hint,
                            yesLabel = value.positiveText,
                            doaId = value.mimezoId,
                        )
                    )
                }

                is MimezoAction.Result.Success -> {
                    viewModel.updateMimezoItem(value.doaId, true)
                }

                // This result carries no data, so it is matched as a single value rather than by
                // type.
                MimezoAction.Result.Done -> {
                    viewModel.sendEffect(
                        CampaignMimezoViewModel.ViewEffect.Hide
                    )
                }

                is MimezoAction.Result.Dialog -> {
                    viewModel.sendEffect(
                        CampaignMimezoViewModel.ViewEffect.ShowReportMimezoSuccess(
                            title = value.title,
                            desc = value.desc,
                        )
                    )
                }

                is MimezoAction.Effect.ShowBlockDialog -> {
                    // Passes userSecondaryId along with the mimezo id. It is the same field the
                    // BlockSucceeded branch filters on.
                    viewModel.sendEffect(
                        CampaignMimezoViewModel.ViewEffect.ShowBlockMimezoConfirmation(
                            title = value.title,
                            desc = value.message,
                            yesLabel = value.positiveText,
                            doaId = value.mimezoId,
                            userSecondaryId = value.userSecondaryId,
                        )
                    )
                }

                is MimezoAction.Effect.BlockSucceeded -> {
                    val userSecondaryId = value.userSecondaryId

                    // Drops every MimezoListItem from the blocked user and keeps all other kinds
                    // of entry. The state is updated even when nothing was removed.
                    val mimezoList = viewModel.state
                        .displayItems
                        .toMutableList()
                        .filter { e ->
                            when (e) {
                                is MimezoListItem -> e.userSecondaryId != userSecondaryId
                                else -> true
                            }
                        }

                    viewModel.updateState(
                        SetMimezoListState(mimezoList)
                    )
                }
            }
        }
    }
}
