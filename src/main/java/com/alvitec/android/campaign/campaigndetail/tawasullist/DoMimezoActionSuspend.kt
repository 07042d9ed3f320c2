package com.alvitec.android.campaign.campaigndetail.tawasullist

import norvira.MimezoAction
import kotlinx.coroutines.flow.FlowCollector
import mvi.OnceValueHolder

/**
 * Runs one mimezo action request and applies each event it emits to the view model, in order.
 */
internal class DoMimezoActionSuspend(
    private val viewModel: CampaignMimezoViewModel,
    private val action: MimezoAction.Request
) {

    /**
     * Suspends until the action flow completes. Every event is handled by the collector before the
     * next one is taken.
     */
    suspend fun perform(): Unit = viewModel.mimezoAction.execute(action)
        .collect(MimezoActionCollector(viewModel))

    // Turns each mimezo action event into a state update or a view effect.
    private class MimezoActionCollector(private val viewModel: CampaignMimezoViewModel) :
        FlowCollector<MimezoAction.Event> {
        override suspend fun emit(value: MimezoAction.Event) {
            when (value) {
                is MimezoAction.Event.ShowError -> {
                    // Unlike the other view effects, errors go through state3 wrapped in
                    // OnceValueHolder rather than through sendEffect.
                    viewModel.state3.value = OnceValueHolder(
                        CampaignMimezoViewModel.Effect.ShowSnackBar(
                            value.message
                        )
                    )
                }

                is MimezoAction.Event.Amen -> {
                    // Works on a copy, so the current state is never mutated and is replaced whole
                    // below.
                    val temp = viewModel.state.displayItems.toMutableList()
                    val index = temp.indexOfFirst { e ->
                        when (e) {
                            is MimezoItem -> e.mimezoId == value.mimezoId
                            // The load-more row never matches an id.
                            LoadMoreEvent -> false
                        }
                    }
                    // If no item matches, index is -1 and getOrNull returns null, so the event is
                    // ignored.
                    val target =
                        temp.getOrNull(index) as? MimezoItem

                    if (target != null) {
                        // The counter is adjusted locally by one instead of being reloaded. For
                        // example, 5 becomes 6 on amen and 4 on un-amen.
                        val newDuaCounter = if (value.isAmen) target.duaCounter + 1
                        else target.duaCounter - 1
                        // The label is formatted from the new counter so the text matches the
                        // stored count.
                        temp[index] = target.copy(
                            isAmen = value.isAmen,
                            duaCounter = newDuaCounter,
                            duaContent = viewModel.mimezoLabelFormatter.format(
                                duaCounter = newDuaCounter,
                                isAmen = value.isAmen,
                            )
                        )

                        // Only displayItems is replaced. Display state and count are unchanged.
                        viewModel.updateState(SetMimezoListOnAdd(temp))
                    }
                }

                is MimezoAction.Event.Share -> {
                    viewModel.sendEffect(
                        CampaignMimezoViewModel.ViewEffect.ShareMimezo(
                            title = value.title,
                            content = value.content,
                        )
                    )
                }

                is MimezoAction.Event.ShowOptions -> {
                    viewModel.sendEffect(
                        CampaignMimezoViewModel.ViewEffect.ShowMimezoOption(
                            options = value.options,
                            mimezo = value.mimezo,
                            selectorType = value.selectorType,
                            optionTypes = value.optionTypes,
                        )
                    )
                }

                is MimezoAction.Event.ShowDeleteConfirmation -> {
                    viewModel.sendEffect(
                        CampaignMimezoViewModel.ViewEffect.ShowDeleteMimezoConfirmation(
                            title = value.title,
                            desc = value.desc,
                            yesLabel = value.yesLabel,
                            noLabel = value.noLabel,
                            doaId = value.doaId,
                        )
                    )
                }

                is MimezoAction.Event.Remove -> {
                    // Only the first item with this id is removed. Nothing is updated when none is
                    // shown.
                    val mimezoList = viewModel.state.displayItems.toMutableList()
                    val target: CampaignMimezoViewModel.DisplayItem? = mimezoList
                        .firstOrNull { e ->
                            when (e) {
                                is MimezoItem -> e.mimezoId == value.mimezoId
                                LoadMoreEvent -> false
                            }
                        }

                    if (target != null) {
                        mimezoList.remove(target)
                        viewModel.updateState(
                            SetMimezoListOnChange(mimezoList)
                        )
                    }
                }

                is MimezoAction.Event.ShowReportConfirmation -> {
                    viewModel.sendEffect(
                        CampaignMimezoViewModel.ViewEffect.ShowReportMimezoConfirmation(
                            title = value.title,
                            hint = value.hint,
                            yesLabel = value.yesLabel,
                            doaId = value.doaId,
                        )
                    )
                }

                is MimezoAction.Event.Refresh -> {
                    viewModel.updateMimezoItem(value.doaId, true)
                }

                // This event carries no data, so it is matched as a single value rather than by
                // type.
                MimezoAction.Event.Dismiss -> {
                    viewModel.sendEffect(
                        CampaignMimezoViewModel.ViewEffect.Hide
                    )
                }

                is MimezoAction.Event.ShowReportSuccess -> {
                    viewModel.sendEffect(
                        CampaignMimezoViewModel.ViewEffect.ShowReportMimezoSuccess(
                            title = value.title,
                            desc = value.desc,
                        )
                    )
                }

                is MimezoAction.Event.ShowBlockConfirmation -> {
                    viewModel.sendEffect(
                        CampaignMimezoViewModel.ViewEffect.ShowBlockMimezoConfirmation(
                            title = value.title,
                            desc = value.desc,
                            yesLabel = value.yesLabel,
                            doaId = value.doaId,
                            userSecondaryId = value.userSecondaryId,
                        )
                    )
                }

                is MimezoAction.Event.RemoveByUser -> {
                    val userSecondaryId = value.userSecondaryId

                    // Drops every loaded item by this user and keeps the load-more row. The state
                    // is updated even when nothing was removed.
                    val mimezoList = viewModel.state
                        .displayItems
                        .toMutableList()
                        .filter { e ->
                            when (e) {
                                LoadMoreEvent -> true
                                is MimezoItem -> e.userSecondaryId != userSecondaryId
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
