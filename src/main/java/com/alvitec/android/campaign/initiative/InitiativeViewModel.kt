/*
 * Drives an initiative page as an MVI view model: handleIntent turns each user intent into a
 * tracking event, a one-off effect, a state change or a data request. A ViewCreated intent stores
 * the page parameters and loads the page, whose result fills ViewState with the initiative and its
 * ordered list of section items. The header and counter sections are then requested for every
 * result, and the other sections only when the initiative's matching flag is set. Section requests
 * run as separate coroutines, and each emitted UiUpdate is written back by replacing the section
 * item of the same class through updateDisplayItem. Retry and load-more intents first reset a
 * section's state, then reuse the same request path.
 */
package com.alvitec.android.campaign.initiative

import androidx.lifecycle.viewModelScope
import app.campaign.model2.Initiative
import app.campaign.model2.InitiativeBadge
import app.campaign.screen2.CampaignScreenState
import app.tracking.InitiativeEventTracker
import app.tracking.InitiativeEventTracker.InitiativeEvent
import com.alvitec.android.campaign.api.model.InitiativeIntentParam
import norvira.GetInitiativeDetailViewModel
import norvira.InitiativePageLoader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import mvi.MviViewModel

/**
 * Built with its dispatcher, loaders and tracker injected. The tracker is called as a function
 * with an InitiativeEvent. The initial ViewState passed to the base class has no initiative, no
 * items, an expanded description and an Idle display state.
 */
class InitiativeViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val getDisplayInitiative: InitiativePageLoader,
    private val getAdditionalInitiativeData: GetInitiativeDetailViewModel,
    private val trackInitiativeClevertap: InitiativeEventTracker,
) : MviViewModel<InitiativeViewModel.InitiativeIntent, InitiativeViewModel.ViewState,
        InitiativeViewModel.InitiativeEffect>(ViewState()) {

    /**
     * Set by ViewCreated and read again by RetryLoad. A RetryLoad that arrives before any
     * ViewCreated reads it uninitialised and throws UninitializedPropertyAccessException.
     */
    lateinit var initiativeIntentParam: InitiativeIntentParam
    /**
     * Not taken by updateDisplayItem, which applies its replacement inside a single state
     * reducer so overlapping section updates each see the previous result.
     */
    private val mutex = Mutex()

    /**
     * Returns 0 until a page result has set the initiative, so tracking events and section
     * requests sent before that carry id 0, which appears as the string "0" in events.
     */
    fun getInitiativeId() = state.initiative?.id ?: 0

    /**
     * Thin alias for the base class's updateState, so the reducers here read as copy calls on the
     * current ViewState.
     */
    private fun setState(reducer: ViewState.() -> ViewState) = updateState(reducer)

    override fun handleIntent(intent: InitiativeIntent) {
        // The intent type is sealed, so the compiler knows every subtype this when can meet; a new
        // intent needs its own branch here.
        when(intent) {
            is InitiativeIntent.ViewCreated -> {
                // Stored before fetching so that a later RetryLoad can repeat the same request.
                initiativeIntentParam = intent.initiativeIntentParam
                fetchDisplayInitiative(intent.initiativeIntentParam)
            }
            is InitiativeIntent.ExpandDescription -> { setState { copy(isExpanded = true) } }
            is InitiativeIntent.CollapseDescription -> { setState { copy(isExpanded = false) } }
            is InitiativeIntent.BackPressed -> {
                trackInitiativeClevertap.invoke(InitiativeEvent.BackButtonClicked(getInitiativeId().toString()))
                sendEffect(InitiativeEffect.NavigateBack)
            }
            is InitiativeIntent.RetryLoad -> {
                fetchDisplayInitiative(initiativeIntentParam)
            }
            is InitiativeIntent.RetryCounter -> {
                // Rebuilds the whole counter item rather than copying it: the amount goes to Error
                // and the three counts go to Hidden. The counter section's UiUpdates then
                // overwrite these fields one at a time. If no Counter2 item exists,
                // updateDisplayItem leaves the state unchanged.
                updateDisplayItem(
                    CampaignScreenState.Counter2(
                        isVisible = true,
                        donationAmountState = CampaignScreenState.Counter2.DonationAmountState.Error,
                        donorCountState = CampaignScreenState.CountState.Hidden,
                        disbursementCountState = CampaignScreenState.CountState.Hidden,
                        newsCountState = CampaignScreenState.CountState.Hidden
                    )
                )
                loadAdditionalData(GetInitiativeDetailViewModel.SectionRequest.GetCounterSection(
                    getInitiativeId()))
            }
            is InitiativeIntent.RetryCreatedCampaign -> {
                (state.displayItems.firstOrNull { it is CampaignScreenState.CreatedCampaign }
                        as CampaignScreenState.CreatedCampaign).let {
                    // Needs a CreatedCampaign item in displayItems: firstOrNull gives null when
                    // there is none, and the non-nullable cast then throws. The list state is set
                    // to Error before the request, so when the reload succeeds the list handler
                    // finds no ShowCampaignList and builds the list from the new page alone.
                    updateDisplayItem(it.copy(createdCampaignState = CampaignScreenState.CampaignListState.Error))
                }
                loadAdditionalData(GetInitiativeDetailViewModel.SectionRequest.GetCampaignCreatedSection(
                    getInitiativeId()))
            }
            is InitiativeIntent.RetrySupportedCampaign -> {
                (state.displayItems.firstOrNull { it is CampaignScreenState.SupportedCampaign }
                        as CampaignScreenState.SupportedCampaign).let {
                    // Same pattern for the supported list: the cast requires the item to be
                    // present, and Error makes a successful reload start the list afresh.
                    updateDisplayItem(it.copy(supportedCampaignState = CampaignScreenState.CampaignListState.Error))
                }
                loadAdditionalData(GetInitiativeDetailViewModel.SectionRequest.GetCampaignSupportedSection(
                    getInitiativeId()))
            }
            is InitiativeIntent.RetryGoodNews -> {
                (state.displayItems.firstOrNull { it is CampaignScreenState.GoodNews }
                        as CampaignScreenState.GoodNews).let {
                    // The good-news item must be present for the cast. Its state stays Error until
                    // the section's UiUpdates replace it.
                    updateDisplayItem(it.copy(goodNewsState = CampaignScreenState.GoodNews.GoodNewsState.Error))
                }
                loadAdditionalData(GetInitiativeDetailViewModel.SectionRequest.GetGoodNewsSection(
                    getInitiativeId()))
            }
            is InitiativeIntent.RetryImpact -> {
                (state.displayItems.firstOrNull { it is CampaignScreenState.Impact }
                        as CampaignScreenState.Impact).let {
                    // The impact item must be present for the cast. Its state stays Error until
                    // the impact UiUpdates replace it.
                    updateDisplayItem(it.copy(impactState = CampaignScreenState.Impact.ImpactState.Error))
                }
                loadAdditionalData(GetInitiativeDetailViewModel.SectionRequest.GetImpactSection(
                    getInitiativeId()))
            }
            is InitiativeIntent.RetryBanner -> {
                (state.displayItems.firstOrNull { it is CampaignScreenState.Banner }
                        as CampaignScreenState.Banner).let {
                    // The banner is the only retry that resets to Empty rather than Error before
                    // requesting its section again.
                    updateDisplayItem(it.copy(bannerState = CampaignScreenState.Banner.BannerState.Empty))
                }
                loadAdditionalData(GetInitiativeDetailViewModel.SectionRequest.GetBannerSection(
                    getInitiativeId()))
            }
            is InitiativeIntent.OpenVerifiedInfo -> {
                trackInitiativeClevertap.invoke(InitiativeEvent.VerifiedButtonClicked(getInitiativeId().toString()))
                sendEffect(InitiativeEffect.ShowVerifiedSheet)
            }
            is InitiativeIntent.OpenSupporterDetail -> {
                trackInitiativeClevertap.invoke(InitiativeEvent.SupporterClicked(getInitiativeId().toString()))
                sendEffect(InitiativeEffect.OpenSupporterDetailPage(getInitiativeId()))
            }
            is InitiativeIntent.OpenGoodNewsDetail -> {
                trackInitiativeClevertap.invoke(InitiativeEvent.GoodNewsClicked(getInitiativeId().toString()))
                sendEffect(InitiativeEffect.OpenGoodNewsDetailPage(getInitiativeId()))
            }
            is InitiativeIntent.OpenImpactDetail -> {
                trackInitiativeClevertap.invoke(InitiativeEvent.ImpactClicked(getInitiativeId().toString()))
                sendEffect(InitiativeEffect.OpenImpactDetailPage(getInitiativeId()))
            }
            is InitiativeIntent.LoadMoreCreatedCampaign -> {
                // The load-more click is tracked before the list state is checked, so it is
                // tracked even when nothing else changes.
                trackInitiativeClevertap.invoke(InitiativeEvent.CampaignCreatedLoaded(getInitiativeId().toString()))
                (state.displayItems.firstOrNull { it is CampaignScreenState.CreatedCampaign }
                        as CampaignScreenState.CreatedCampaign).let {
                    val campaignListState = it.createdCampaignState
                    // Only a list that is already shown gets its button state changed, and it
                    // keeps its campaigns and next. Any other list state is left as it is, and the
                    // request below is sent either way.
                    if (campaignListState is CampaignScreenState.CampaignListState.ShowCampaignList) {
                        updateDisplayItem(it.copy(createdCampaignState = campaignListState.copy(
                            buttonLoadState = CampaignScreenState.CampaignListState.ShowCampaignList.ButtonLoadState.Success)))
                    }
                }
                // Passes the cursor from the intent, which may be null. When the page arrives, the
                // list handler appends it to the campaigns kept above.
                loadAdditionalData(GetInitiativeDetailViewModel.SectionRequest.GetLoadMoreCampaignCreatedSection(
                    getInitiativeId(), next = intent.next))
            }
            is InitiativeIntent.LoadMoreSupportedCampaign -> {
                trackInitiativeClevertap.invoke(InitiativeEvent.CampaignSupportedLoaded(getInitiativeId().toString()))
                (state.displayItems.firstOrNull { it is CampaignScreenState.SupportedCampaign }
                        as CampaignScreenState.SupportedCampaign).let {
                    val campaignListState = it.supportedCampaignState
                    if (campaignListState is CampaignScreenState.CampaignListState.ShowCampaignList) {
                        updateDisplayItem(it.copy(supportedCampaignState = campaignListState.copy(
                            buttonLoadState = CampaignScreenState.CampaignListState.ShowCampaignList.ButtonLoadState.Success)))
                    }
                }
                // Mirrors the created-campaign load-more: the cursor from the intent is forwarded,
                // and a successful page is appended to the shown supported list.
                loadAdditionalData(GetInitiativeDetailViewModel.SectionRequest.GetLoadMoreCampaignSupportedSection(
                    getInitiativeId(), next = intent.next))
            }
            is InitiativeIntent.OpenCreatedCampaign -> {
                trackInitiativeClevertap.invoke(InitiativeEvent.CampaignCreatedSelected(getInitiativeId().toString(),
                    intent.campaignId))
                // Created and supported campaign clicks send the same GoToCampaign effect; only
                // the tracked event differs.
                sendEffect(InitiativeEffect.GoToCampaign(intent.campaignId))
            }
            is InitiativeIntent.OpenSupportedCampaign -> {
                trackInitiativeClevertap.invoke(InitiativeEvent.CampaignSupportedSelected(getInitiativeId().toString(),
                    intent.campaignId))
                sendEffect(InitiativeEffect.GoToCampaign(intent.campaignId))
            }
            is InitiativeIntent.OpenBadgeDetailBottomSheet -> {
                // The badge is tracked by its name, while the effect carries the whole badge.
                trackInitiativeClevertap.invoke(InitiativeEvent.BadgeClicked(getInitiativeId().toString(),
                    intent.initiativeBadge.name))
                sendEffect(InitiativeEffect.OpenBadgeDetailBottomSheet(intent.initiativeBadge))
            }
            is InitiativeIntent.ShareInitiative -> {
                trackInitiativeClevertap.invoke(InitiativeEvent.ShareButtonClicked(getInitiativeId().toString()))
                // run is skipped when no initiative is loaded, so sharing then sends no effect,
                // although the click above is still tracked.
                state.initiative?.run {
                    sendEffect(InitiativeEffect.ShareInitiativePage(this.slug))
                }
            }
            is InitiativeIntent.TrackBadgeBottomSheetClosed -> {
                trackInitiativeClevertap.invoke(InitiativeEvent.BadgeClosed(getInitiativeId().toString(),
                    intent.name))
            }
            is InitiativeIntent.TrackSupporterView -> {
                trackInitiativeClevertap.invoke(InitiativeEvent.VerifiedClosed(getInitiativeId().toString()))
            }
            is InitiativeIntent.ViewSupporters -> {
                trackInitiativeClevertap.invoke(InitiativeEvent.DescriptionClosed(getInitiativeId().toString()))
            }
            is InitiativeIntent.OnBannerClick -> {
                // The tracked position is one-based, so index 0 from the intent is tracked as 1.
                // The url is passed unchanged to both the event and the effect.
                trackInitiativeClevertap.invoke(InitiativeEvent.BannerClicked(getInitiativeId().toString(),
                    intent.index +1, intent.url))
                sendEffect(InitiativeEffect.OpenWebView(intent.url))
            }
            is InitiativeIntent.OpenDescriptionDetailBottomSheet -> {
                trackInitiativeClevertap.invoke(InitiativeEvent.DescriptionClicked(getInitiativeId().toString()))
                // The description text from the intent is forwarded as is to the bottom-sheet
                // effect.
                sendEffect(InitiativeEffect.OpenDescriptionDetailBottomSheet(intent.description))
            }
        }
    }

    // Loads the initiative page and its display items
    private fun fetchDisplayInitiative(initiativeIntentParam: InitiativeIntentParam) {
        // Runs in viewModelScope, so the load is cancelled with the view model. A second call,
        // such as from RetryLoad, starts another collector alongside any earlier one still
        // running.
        viewModelScope.launch {
            // Loading is set before the flow is collected, so it stays until the first result
            // replaces it.
            setState { copy(displayState = ViewState.DisplayState.Loading) }
            // flowOn moves only the upstream loader work onto ioDispatcher; collection and the
            // state writes below stay in viewModelScope's context.
            getDisplayInitiative.execute(initiativeIntentParam).flowOn(ioDispatcher).collect { result ->
                setState {
                    // Each emitted result replaces the initiative and the whole item list, which
                    // discards any section updates applied to earlier items.
                    copy(
                        initiative = result.initiative,
                        displayItems = result.displayItems,
                        displayState = ViewState.DisplayState.Success
                    )
                }
                // The page's sections start Loading: each shown one is requested once the page is there.
                with(result.initiative) {
                    // Header and counter are requested for every result, and the other five
                    // sections only when their flag is true. Each call launches its own coroutine,
                    // so these requests run concurrently and their updates may land in any order.
                    loadAdditionalData(GetInitiativeDetailViewModel.SectionRequest.GetHeaderSection(id))
                    loadAdditionalData(GetInitiativeDetailViewModel.SectionRequest.GetCounterSection(id))
                    if (isShowCampaignCreated) loadAdditionalData(GetInitiativeDetailViewModel.SectionRequest.GetCampaignCreatedSection(id))
                    if (isShowBanner) loadAdditionalData(GetInitiativeDetailViewModel.SectionRequest.GetBannerSection(id))
                    if (isShowImpact) loadAdditionalData(GetInitiativeDetailViewModel.SectionRequest.GetImpactSection(id))
                    if (isShowGoodNews) loadAdditionalData(GetInitiativeDetailViewModel.SectionRequest.GetGoodNewsSection(id))
                    if (isShowCampaignSupported) loadAdditionalData(GetInitiativeDetailViewModel.SectionRequest.GetCampaignSupportedSection(id))
                }
            }
        }
    }

    /**
     * Each UiUpdate is written into the one section item it targets: the branch finds the first
     * item of that class, copies it with the new field and hands it to updateDisplayItem. Inside
     * the firstOrNull lambdas, it names a display item; elsewhere in a branch, it names the
     * UiUpdate.
     */
    private fun loadAdditionalData(sectionRequest: GetInitiativeDetailViewModel.SectionRequest) {
        viewModelScope.launch {
            getAdditionalInitiativeData.execute(sectionRequest).flowOn(ioDispatcher).collect {
                // Most branches use a safe cast and drop the update when the section item is
                // absent. The two campaign-list branches use a plain cast and need their item to
                // be present.
                when(it) {
                    is GetInitiativeDetailViewModel.UiUpdate.UpdateBadges -> {
                        (state.displayItems.firstOrNull { it is CampaignScreenState.Header }
                                as? CampaignScreenState.Header)?.let { headerComponent ->
                            updateDisplayItem(headerComponent.copy(
                                badgesState = it.badgeState
                            ))
                        }
                    }
                    is GetInitiativeDetailViewModel.UiUpdate.UpdateSupporters -> {
                        (state.displayItems.firstOrNull { it is CampaignScreenState.Header }
                                as? CampaignScreenState.Header)?.let { headerComponent ->
                            updateDisplayItem(headerComponent.copy(
                                supporterState = it.supporterState
                            ))
                        }
                    }
                    is GetInitiativeDetailViewModel.UiUpdate.UpdateCreatedCampaignCount -> {
                        (state.displayItems.firstOrNull { it is CampaignScreenState.CreatedCampaign }
                                as? CampaignScreenState.CreatedCampaign)?.let { createdCampaignComponent ->
                            updateDisplayItem(createdCampaignComponent.copy(
                                countState = it.counterState
                            ))
                        }
                    }
                    is GetInitiativeDetailViewModel.UiUpdate.UpdateSupportedCampaignCount -> {
                        (state.displayItems.firstOrNull { it is CampaignScreenState.SupportedCampaign }
                                as? CampaignScreenState.SupportedCampaign)?.let { supportedCampaignComponent ->
                            updateDisplayItem(supportedCampaignComponent.copy(
                                countState = it.counterState
                            ))
                        }
                    }
                    is GetInitiativeDetailViewModel.UiUpdate.UpdateCreatedCampaignList -> {
                        (state.displayItems.firstOrNull { it is CampaignScreenState.CreatedCampaign }
                                as CampaignScreenState.CreatedCampaign).let { createdCampaignComponent ->
                            if (it.campaignListResult is GetInitiativeDetailViewModel.CampaignListResult.Success) {
                                // New page is appended to the campaigns already shown
                                val listCampaign = (createdCampaignComponent.createdCampaignState as? CampaignScreenState.CampaignListState.ShowCampaignList)?.campaigns?: emptyList()
                                // Example: two campaigns already shown plus a page of three gives
                                // five. An Error or Loading state before the request contributes
                                // none, so the list restarts from this page. Any non-Success
                                // result sets the list back to Loading.
                                val newCampaignList = listCampaign + it.campaignListResult.campaigns
                                // The state becomes Empty only when the shown list and the new
                                // page are both empty.
                                if (newCampaignList.isEmpty()) {
                                    updateDisplayItem(createdCampaignComponent.copy(
                                        createdCampaignState = CampaignScreenState.CampaignListState.Empty))
                                } else {
                                    val nextCycle = it.campaignListResult.next
                                    // With four or more campaigns, the button state depends on the
                                    // cursor: an empty next gives Error and a non-empty one gives
                                    // Loading. Below four it is Idle, whatever next holds. For
                                    // example, four campaigns with an empty next give Error, while
                                    // three campaigns give Idle.
                                    updateDisplayItem(createdCampaignComponent.copy(createdCampaignState = CampaignScreenState.CampaignListState.ShowCampaignList(
                                        campaigns = newCampaignList,
                                        next = nextCycle,
                                        buttonLoadState = if (newCampaignList.size >= 4) {
                                            if (nextCycle.isEmpty()) {
                                                CampaignScreenState.CampaignListState.ShowCampaignList.ButtonLoadState.Error
                                            } else CampaignScreenState.CampaignListState.ShowCampaignList.ButtonLoadState.Loading
                                        } else CampaignScreenState.CampaignListState.ShowCampaignList.ButtonLoadState.Idle
                                    )))
                                }
                            } else updateDisplayItem(createdCampaignComponent.copy(createdCampaignState = CampaignScreenState.CampaignListState.Loading))
                        }
                    }
                    is GetInitiativeDetailViewModel.UiUpdate.UpdateSupportedCampaignList -> {
                        (state.displayItems.firstOrNull { it is CampaignScreenState.SupportedCampaign }
                                as CampaignScreenState.SupportedCampaign).let { supportedCampaignComponent ->
                            if (it.campaignListResult is GetInitiativeDetailViewModel.CampaignListResult.Success) {
                                // Same merge as for created campaigns: the page is appended to a
                                // shown list or starts a new one from any other state. Empty, the
                                // four-item rule and the empty-cursor rule apply as above, and a
                                // non-Success result sets the list to Loading.
                                val listCampaign = (supportedCampaignComponent.supportedCampaignState as? CampaignScreenState.CampaignListState.ShowCampaignList)?.campaigns?: emptyList()
                                val newCampaignList = listCampaign + it.campaignListResult.campaigns
                                if (newCampaignList.isEmpty()) {
                                    updateDisplayItem(supportedCampaignComponent.copy(supportedCampaignState = CampaignScreenState.CampaignListState.Empty))
                                } else {
                                    val nextCycle = it.campaignListResult.next
                                    updateDisplayItem(supportedCampaignComponent.copy(supportedCampaignState = CampaignScreenState.CampaignListState.ShowCampaignList(
                                        campaigns = newCampaignList,
                                        next = nextCycle,
                                        buttonLoadState = if (newCampaignList.size >= 4) {
                                            if (nextCycle.isEmpty()) {
                                                CampaignScreenState.CampaignListState.ShowCampaignList.ButtonLoadState.Error
                                            } else CampaignScreenState.CampaignListState.ShowCampaignList.ButtonLoadState.Loading
                                        } else CampaignScreenState.CampaignListState.ShowCampaignList.ButtonLoadState.Idle
                                    )))
                                }
                            } else updateDisplayItem(supportedCampaignComponent.copy(
                                supportedCampaignState = CampaignScreenState.CampaignListState.Loading))
                        }
                    }
                    is GetInitiativeDetailViewModel.UiUpdate.UpdateDonationCount -> {
                        (state.displayItems.firstOrNull { it is CampaignScreenState.Counter2 }
                                as? CampaignScreenState.Counter2)?.let { counterComponent ->
                            updateDisplayItem(counterComponent.copy(
                                donationAmountState = it.amountState
                            ))
                        }
                    }
                    is GetInitiativeDetailViewModel.UiUpdate.UpdateDonorCount -> {
                        (state.displayItems.firstOrNull { it is CampaignScreenState.Counter2 }
                                as? CampaignScreenState.Counter2)?.let { counterComponent ->
                            updateDisplayItem(counterComponent.copy(
                                donorCountState = it.counterState
                            ))
                        }
                    }
                    is GetInitiativeDetailViewModel.UiUpdate.UpdateDisbursementCount -> {
                        (state.displayItems.firstOrNull { it is CampaignScreenState.Counter2 }
                                as? CampaignScreenState.Counter2)?.let { counterComponent ->
                            updateDisplayItem(counterComponent.copy(
                                disbursementCountState = it.counterState
                            ))
                        }
                    }
                    is GetInitiativeDetailViewModel.UiUpdate.UpdateNewsCount -> {
                        (state.displayItems.firstOrNull { it is CampaignScreenState.Counter2 }
                                as? CampaignScreenState.Counter2)?.let { counterComponent ->
                            updateDisplayItem(counterComponent.copy(
                                newsCountState = it.counterState
                            ))
                        }
                    }
                    is GetInitiativeDetailViewModel.UiUpdate.UpdateGoodNewsCount -> {
                        (state.displayItems.firstOrNull { it is CampaignScreenState.GoodNews }
                                as? CampaignScreenState.GoodNews)?.let { goodNewsComponent ->
                            updateDisplayItem(goodNewsComponent.copy(
                                countState = it.counterState
                            ))
                        }
                    }
                    is GetInitiativeDetailViewModel.UiUpdate.UpdateGoodNewsList -> {
                        // Copied into a var so that a shown list can be swapped for a trimmed one;
                        // every other good-news state is passed on unchanged.
                        var goodNewsState = it.goodNewsState
                        // Only a preview of the good news is shown on this page
                        if (goodNewsState is CampaignScreenState.GoodNews.GoodNewsState.ShowGoodNewsList) {
                            // take(3) keeps at most the first three items: five become three, and
                            // two stay two.
                            goodNewsState = CampaignScreenState.GoodNews.GoodNewsState.ShowGoodNewsList(
                                goodNews = goodNewsState.goodNews.take(3)
                            )
                        }
                        (state.displayItems.firstOrNull { it is CampaignScreenState.GoodNews }
                                as? CampaignScreenState.GoodNews)?.let { goodNewsComponent ->
                            updateDisplayItem(goodNewsComponent.copy(
                                goodNewsState = goodNewsState
                            ))
                        }
                    }
                    is GetInitiativeDetailViewModel.UiUpdate.UpdateImpactCount -> {
                        (state.displayItems.firstOrNull { it is CampaignScreenState.Impact }
                                as? CampaignScreenState.Impact)?.let { impactComponent ->
                            updateDisplayItem(impactComponent.copy(
                                countState = it.counterState
                            ))
                        }
                    }
                    is GetInitiativeDetailViewModel.UiUpdate.UpdateImpactList -> {
                        // Copied into a var so that a shown impact list can be trimmed; every
                        // other impact state is passed on unchanged.
                        var impactState = it.impactState
                        if (impactState is CampaignScreenState.Impact.ImpactState.ShowImpact) {
                            // Keeps at most the first two impacts and carries lastUpdate over. For
                            // example, four impacts become two, and one stays one.
                            impactState = CampaignScreenState.Impact.ImpactState.ShowImpact(
                                impactList = impactState.impactList.take(2),
                                lastUpdate = impactState.lastUpdate
                            )
                        }
                        (state.displayItems.firstOrNull { it is CampaignScreenState.Impact }
                                as? CampaignScreenState.Impact)?.let { impactComponent ->
                            updateDisplayItem(impactComponent.copy(
                                impactState = impactState
                            ))
                        }
                    }
                    is GetInitiativeDetailViewModel.UiUpdate.UpdateBannerList -> {
                        // A banner update is applied only when the page already has a banner item.
                        // It then builds a fresh Banner from the update's state instead of copying
                        // the existing one.
                        if (state.displayItems.any { it is CampaignScreenState.Banner }) {
                            updateDisplayItem(CampaignScreenState.Banner(it.bannerState))
                        }
                    }
                }
            }
        }
    }

    // Replaces the display item of the same class; the replacement is applied before returning so later reads see it
    private fun updateDisplayItem(item: CampaignScreenState) {
        // The replacement is applied within this call, so the next read of state by any caller
        // already includes it.
        setState {
            // The list is copied and read from the reducer's receiver, the state being updated,
            // not from a snapshot taken by the caller.
            val items = displayItems.toMutableList()
            // Matches on the exact runtime class, so a subclass of the item's type does not match,
            // and only the first item of that class is replaced. Example: with [Header, Counter2,
            // Banner] and a Counter2 item, index 1 is replaced.
            val index = items.indexOfFirst { it::class.java == item::class.java }
            // With no item of that class, the reducer returns the state itself, so the update is
            // dropped.
            if (index != -1) {
                items[index] = item
                copy(displayItems = items)
            } else this
        }
    }

    /**
     * The single immutable state of the page; every change goes through copy inside a reducer.
     * isExpanded starts true, so the description begins expanded until CollapseDescription
     * arrives.
     */
    data class ViewState(
        val isExpanded: Boolean = true,
        val initiative: Initiative? = null,
        val displayItems: List<CampaignScreenState> = emptyList(),
        val displayState: DisplayState = DisplayState.Idle,
    ) {
        /**
         * A plain interface rather than a sealed one, so a when over it needs an else branch. The
         * reducers here set only Loading and Success; Idle is the initial value.
         */
        interface DisplayState {
            object Loading : DisplayState
            object Error : DisplayState
            object Idle : DisplayState
            object Success : DisplayState
        }
    }

    sealed interface InitiativeIntent {
        object ExpandDescription : InitiativeIntent
        object CollapseDescription : InitiativeIntent
        object BackPressed : InitiativeIntent
        object RetryCounter : InitiativeIntent
        object RetryCreatedCampaign: InitiativeIntent
        object RetrySupportedCampaign: InitiativeIntent
        object RetryGoodNews: InitiativeIntent
        object RetryImpact: InitiativeIntent
        object RetryBanner: InitiativeIntent
        object OpenVerifiedInfo : InitiativeIntent
        object OpenSupporterDetail : InitiativeIntent
        object OpenGoodNewsDetail : InitiativeIntent
        object OpenImpactDetail : InitiativeIntent
        data class OpenCreatedCampaign(val campaignId: String): InitiativeIntent
        data class OpenSupportedCampaign(val campaignId: String): InitiativeIntent
        data class OpenBadgeDetailBottomSheet(val initiativeBadge: InitiativeBadge): InitiativeIntent
        data class OpenDescriptionDetailBottomSheet(val description: String): InitiativeIntent
        /**
         * next is the cursor for the following page and may be null; it is passed on unchanged in
         * the load-more request.
         */
        data class LoadMoreCreatedCampaign(val next: String?): InitiativeIntent
        data class LoadMoreSupportedCampaign(val next: String?): InitiativeIntent
        data class TrackBadgeBottomSheetClosed(val name: String): InitiativeIntent
        data class ViewCreated(val initiativeIntentParam: InitiativeIntentParam) : InitiativeIntent
        /**
         * index arrives zero-based; tracking adds one to it.
         */
        data class OnBannerClick(val index: Int, val url: String): InitiativeIntent
        object RetryLoad : InitiativeIntent
        object ShareInitiative : InitiativeIntent
        object TrackSupporterView: InitiativeIntent
        object ViewSupporters : InitiativeIntent
    }

    /**
     * One-off navigation and UI actions, sent through sendEffect and not kept in ViewState.
     */
    sealed interface InitiativeEffect {
        object ShowVerifiedSheet : InitiativeEffect
        object NavigateBack : InitiativeEffect
        /**
         * from defaults to initiative_page when the sender gives none, as every send in this class
         * does.
         */
        data class OpenSupporterDetailPage(val initiativeId: Int, val from: String = "initiative_page") : InitiativeEffect
        data class OpenGoodNewsDetailPage(val initiativeId: Int, val from: String = "initiative_page") : InitiativeEffect
        data class OpenImpactDetailPage(val initiativeId: Int, val from: String = "initiative_page"): InitiativeEffect
        data class OpenBadgeDetailBottomSheet(val initiativeBadge: InitiativeBadge) : InitiativeEffect
        data class ShareInitiativePage(val slug: String) : InitiativeEffect
        data class OpenWebView(val url: String) : InitiativeEffect
        data class OpenDescriptionDetailBottomSheet(val description: String) : InitiativeEffect
        /**
         * Sent for both created and supported campaign clicks.
         */
        data class GoToCampaign(val campaignId: String) : InitiativeEffect
    }
}
