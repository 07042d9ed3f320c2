/*
 * Drives the home container. ViewCreated starts a cancellable template load for the page, and each
 * template's section data then loads through a request built from its section type into the
 * state's item list. Feed events arrive as HomeContainerAction: most become ContainerNavigation
 * effects, and some become SectionActions that HomeActionHandler runs. Two jobs are tracked, so a
 * new template load cancels the previous one and a resume never starts a second prayer-time load.
 * The item edits shown here work on a copy of the list and then publish it.
 */
package com.alvitec.android.home.feature.container

import analytics5.IslamicCornerTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.callback.AdditionalDataLoader
import app.callback.SalingJagaDataLoader
import app.common.resource.StringResources
import app.datetime.DateFormatter
import app.doa.CampaignSortFilterItemViewModel
import app.doa.CategoryAction
import app.doa.CategoryFavoriteItemViewModel
import app.doa.ClickAction
import app.doa.DisplayItem
import app.doa.DoaItemViewModel
import app.doa.FeedAction
import app.doa.QueryAction
import app.doa.ScreenState
import app.doa.ZakatAction
import app.home.BottomNavbarMenuState
import app.home.HomeSectionType
import app.home.VisibilityState
import app.home.action.HomeActionHandler
import app.home.action.SectionAction
import app.home.card.HeaderCardContent
import app.home.section.SectionType
import app.home.usecase.GetHomeDisplayTemplate
import app.home.usecase.GetHomeSalingJagaDisplay
import app.home.usecase.HomeSectionsViewModel
import app.home.usecase.HomeSectionsViewModel.SectionRequest
import app.home.usecase.IslamicCornerCardProvider
import app.islamic.header.HeaderContentProvider
import app.location.LocationSource
import app.user.LoginState
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.commonandroid.nativedisplay.ClevertapNativeDisplay
import com.alvitec.android.home.service.domain.model.HomeTemplate
import entry.EntryFrom
import filter.HomeCampaignFilter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mvi.MviViewModel
import page.PageType
import prayer.IslamicHeader
import prayer.PrayerState

/**
 * The home container's view model: it loads the home templates, fills each section, runs the
 * sections' actions through [HomeActionHandler] and turns the feed's events into state changes
 * and [ContainerNavigation] effects.
 */
class HomeViewModel(
    val ioDispatcher: CoroutineDispatcher,
    val getHomeDisplayTemplate: GetHomeDisplayTemplate,
    val homeSections: HomeSectionsViewModel,
    val getHomeSalingJagaDisplay: GetHomeSalingJagaDisplay,
    val prayTimeUseCase: IslamicCornerCardProvider,
    private val homeActionHandler: HomeActionHandler,
    val salingJagaFeatureFlag: HeaderCardContent,
    private val headerContentProvider: HeaderContentProvider,
    private val locationSource: LocationSource,
    private val stringResources: StringResources,
    private val islamicCornerTracker: IslamicCornerTracker,
    private val dateFormatter: DateFormatter,
) : MviViewModel<HomeContainerAction, HomeViewModel.HomeUiState, ContainerNavigation>(HomeUiState()) {

    /** The state as LiveData, for the screens that observe it. */
    @JvmField
    val uiState: LiveData<HomeUiState> = stateLiveData

    /**
     * The running template load. loadHomeData cancels it before starting another, so a refresh or
     * page change keeps only the latest load going.
     */
    private var homeDataJob: Job? = null
    /**
     * The prayer-time load. Null means none is held: ViewResumed checks for null before starting
     * one, and pause or destroy reset it to null.
     */
    private var prayTimeJob: Job? = null

    /** What a doa effect does to the doa it names. */
    enum class DoaAction { UPDATE, DELETE }

    /**
     * @param isRefreshing whether a pull-to-refresh is running.
     * @param pageType the page the container shows; its error page and pull-to-refresh follow it.
     * @param fabMessage the bottom-navigation coach mark to show.
     * @param isGraySection the Islamic landing's coach mark.
     * @param prayerState the Islamic corner's on/off state, of the section [prayerTag].
     * @param location the prayer header of the Islamic corner.
     * @param bottomSheet the Islamic landing's settings sheet.
     * @param headerImage the Islamic landing's header image.
     */
    data class HomeUiState(
        val items: List<DisplayItem> = emptyList(),
        val templateDataList: List<HomeTemplate> = emptyList(),
        val viewState: HomeViewStateValues = HomeViewStateValues.Loading,
        val isRefreshing: Boolean = false,
        val pageType: PageType = PageType.HOME,
        val campaignFilter: HomeCampaignFilter = HomeCampaignFilter(),
        val entryFrom: EntryFrom = EntryFrom.HOME,
        val location: IslamicHeader = IslamicHeader.Loading,
        val fabMessage: BottomNavbarMenuState = BottomNavbarMenuState.HideMenuState.INSTANCE,
        val isGraySection: VisibilityState = VisibilityState.HiddenState.INSTANCE,
        val prayerState: PrayerState = PrayerState.Initial,
        val prayerTag: String = "",
        val ptReminderState: PrayTimeReminderState = PrayTimeReminderState.Off,
        val nativeDisplay: ClevertapNativeDisplay? = null,
        val pageScrollDepth: Int = 0,
        val pageScrolled: Boolean = false,
        val loginState: LoginState = LoginState.LoggedOut,
        val placeholders: List<String> = emptyList(),
        val isInboxVisible: Boolean = false,
        val isAccountVisible: Boolean = false,
        val bottomSheet: islamic.landing.IslamicLandingSheet = islamic.landing.IslamicLandingSheet(),
        val headerImage: com.alvitec.android.islamic.api.model.IslamicHeaderContent = com.alvitec.android.islamic.api.model.IslamicHeaderContent(),
    ) {
        enum class HomeViewStateValues { Loading, Content, Error }
    }

    fun setState(reducer: (HomeUiState) -> HomeUiState) = updateState(reducer)

    fun navigate(navigation: ContainerNavigation) = sendEffect(navigation)

    /**
     * Calls handleIntent directly, so the action is handled before send returns, while the loads
     * it starts run in viewModelScope.
     */
    fun send(action: HomeContainerAction) = handleIntent(action)

    /** Runs a section action; its effects come back through [HomeEffectCollector]. */
    fun sendAction(action: SectionAction) {
        // Each action gets its own coroutine, so a slow action does not hold back later ones. The
        // collector receives effects in the order the handler emits them, until the flow ends.
        viewModelScope.launch {
            homeActionHandler.execute(action).collect(HomeEffectCollector(this@HomeViewModel))
        }
    }

    /** Replaces the item of the same id, if the list holds one. */
    fun update(item: DisplayItem) {
        // ReplaceDisplayItem is given a copy, so the list the current state holds is not changed
        // in place.
        ReplaceDisplayItem(item, this).invoke(state.items.toMutableList())
    }

    /** Hands a copy of the items to [updater] and publishes what it leaves. */
    fun updateWallet(updater: (MutableList<DisplayItem>) -> Unit) {
        // A copy, so the updater can add, remove or replace items while the state keeps the old
        // list until SetListState publishes the result.
        val items = state.items.toMutableList()
        updater(items)
        setState(SetListState(items))
    }

    /** Changes or removes one doa of the doa section [sectionId]. */
    fun updateDoaSection(sectionId: String, doa: DoaItemViewModel.DoaData, action: DoaAction) {
        // Returns without a change when no item has that id, when the item is not a doa section,
        // or when the section is not showing content.
        val section = state.items.firstOrNull { it.id == sectionId } as? DoaItemViewModel ?: return
        val content = section.displayState as? DoaItemViewModel.DisplayState.ContentState ?: return
        val doaList = when (action) {
            // UPDATE swaps in the new doa at each matching id and keeps the order, while DELETE
            // drops every doa with that id. For example, with ids [1,2,3] and doa 2, UPDATE gives
            // [1,2',3] and DELETE gives [1,3]. An id that is not in the list changes nothing.
            DoaAction.UPDATE -> content.doaList.map { if (it.doaId == doa.doaId) doa else it }
            DoaAction.DELETE -> content.doaList.filterNot { it.doaId == doa.doaId }
        }
        // The section is copied with its new list and then replaced by id through update.
        update(section.copy(displayState = content.copy(doaList = doaList)))
    }

    /** Loads the data of one template's section, if its section loads any. */
    fun processTemplate(template: HomeTemplate) {
        // Section types that toSectionRequest does not map yield null and load nothing.
        val request = template.toSectionRequest() ?: return
        // Each section loads in its own viewModelScope coroutine, not inside homeDataJob, so
        // cancelling a template load leaves section loads that already started running.
        viewModelScope.launch { AdditionalDataLoader(this@HomeViewModel, request).run(this) }
    }

    /** Loads a template's section again. */
    fun showTemplate(template: HomeTemplate) = processTemplate(template)

    /**
     * Maps a template's section type to the request that loads its data. url is the template's
     * content URL. The request is built when this runs, so any state it reads is the current
     * state.
     */
    private fun HomeTemplate.toSectionRequest(): SectionRequest? {
        val url = content.urlData
        return when (sectionType) {
            // Both grid types load through the same campaign section request.
            HomeSectionType.MASONRY_GRID, HomeSectionType.CAMPAIGN_RECOMMENDATION_GRID ->
                SectionRequest.GetCampaignSection(id, title, subtitle, url)
            HomeSectionType.GRID_SORT_FILTER_CAMPAIGN_LIST ->
                SectionRequest.GetCampaignSortFilterSection(id, title, subtitle, url, state.campaignFilter)
            HomeSectionType.CATEGORY_CAMPAIGN_GRID -> SectionRequest.GetCategoryCampaignSection(id, title, subtitle, url)
            HomeSectionType.CAMPAIGN_FOR_YOU_GRID -> SectionRequest.GetCategoryFavoriteSection(id, title, subtitle, url)
            HomeSectionType.HORIZONTAL_VIDEO_SLIDER -> SectionRequest.GetVideoSection(id, title, subtitle, url)
            HomeSectionType.SALING_BANTU_CARD -> SectionRequest.GetSalingBantuSection(id, title, subtitle, url)
            // The impact and wallet requests take only the id and URL, with no title.
            HomeSectionType.IMPACT -> SectionRequest.GetImpactSection(id, url)
            HomeSectionType.ZAKAT -> SectionRequest.GetZakatSection(id, title, subtitle, url)
            // The doa request takes a title but no subtitle.
            HomeSectionType.DOA -> SectionRequest.GetDoaSection(id, title, url)
            // The Islamic corner takes the template's first image, if there is one, in place of a
            // URL.
            HomeSectionType.ISLAMIC_SECTION ->
                SectionRequest.GetIslamicCornerSection(id, title, content.images.firstOrNull()?.image.orEmpty())
            HomeSectionType.WALLET_SALING_JAGA -> SectionRequest.GetWalletSection(id, url)
            else -> null
        }
    }

    /** Loads the page's templates anew; the sections follow once the templates arrive. */
    private fun loadHomeData(pageType: PageType) {
        // Cancelling first keeps only one template load per view model. RetryAll and ViewCreated
        // both come through here.
        homeDataJob?.cancel()
        homeDataJob = viewModelScope.launch { retrieveHomeDataSuspend(pageType, this@HomeViewModel) }
    }

    override fun handleIntent(action: HomeContainerAction) {
        when (action) {
            is HomeContainerAction.ViewCreated -> {
                // The page and Loading are set before the load starts, so RetryAll later reloads
                // this same page.
                setState { it.copy(pageType = action.startWith, viewState = HomeUiState.HomeViewStateValues.Loading) }
                // the search bar's hints, from the remote config (home_search_placeholder)
                setState { it.copy(placeholders = salingJagaFeatureFlag.getLinks()) }
                // The templates start loading before the coach-mark check and the native-display
                // fetch are sent, and all three run independently.
                loadHomeData(action.startWith)
                sendAction(SectionAction.CheckHomeCoachMarkState)
                navigate(ContainerNavigation.FetchClevertapNativeDisplay)
            }
            is HomeContainerAction.ViewResumed -> {
                // Runs only when no prayer-time job is held, so a second resume without a pause
                // leaves the running load alone.
                if (prayTimeJob == null) prayTimeJob = viewModelScope.launch { PrayTimeLoader(this@HomeViewModel).load() }
            }
            HomeContainerAction.ViewPaused, HomeContainerAction.ViewDestroyed -> {
                // Cancels the job and forgets it, so the next ViewResumed starts a new load.
                prayTimeJob?.cancel()
                prayTimeJob = null
            }
            HomeContainerAction.ViewIslamicLandingCreated -> {
                // The header image is set at once, while the reminder and coach-mark checks are
                // queued as two separate section actions.
                setState { it.copy(headerImage = headerContentProvider.getIslamicHeader()) }
                sendAction(SectionAction.CheckIslamicPrayerReminderActiveState)
                sendAction(SectionAction.CheckIslamicCoachMarkState)
            }
            // Leaving the Islamic landing resets state through ResetStateReducer.
            HomeContainerAction.OnDestroyIslamicLanding -> setState(ResetStateReducer)
            HomeContainerAction.HideIslamicCoachMarkState -> sendAction(SectionAction.HideIslamicCoachMarkState)
            is HomeContainerAction.UpdateHomeCoachMarkClosed -> sendAction(SectionAction.UpdateHomeCoachMarkClosed(action.state))
            is HomeContainerAction.UpdateEntryFrom -> setState(SetMessageState(action))
            is HomeContainerAction.OnUpdateClevertapNativeDisplay -> setState(SetNativeDisplay(action.clevertapNativeDisplay))
            HomeContainerAction.RetryAll -> {
                // isRefreshing is set before the reload, and the page reloaded is the one
                // ViewCreated stored.
                setState { it.copy(isRefreshing = true) }
                loadHomeData(state.pageType)
            }
            is HomeContainerAction.RetrySectionByIndex ->
                state.templateDataList.getOrNull(action.index)?.let { showTemplate(it) }
            is HomeContainerAction.RetrySectionByType ->
                state.templateDataList.filter { it.sectionType == HomeSectionType.CAMPAIGN_FOR_YOU_GRID }
                    .forEach { showTemplate(it) }
            is HomeContainerAction.ScrollDepth -> setState(SetPageStatus(action))
            is HomeContainerAction.OpenAppLink -> navigate(ContainerNavigation.GoToAppLinkActivity(action.appLink))
            is HomeContainerAction.SeeMoreImpactReportClick -> navigate(ContainerNavigation.GoToAppLinkActivity(action.deeplink))
            is HomeContainerAction.OnWideImageClick -> navigate(ContainerNavigation.GoToAppLinkActivity(action.appLink))
            is HomeContainerAction.OnNewsClick ->
                navigate(ContainerNavigation.GoToNewsDetail(action.news.title, action.news.url, action.news.campaignId))
            HomeContainerAction.OnWalletSectionClicked -> navigate(ContainerNavigation.ShowWalletInfoDialog)
            is HomeContainerAction.WalletAction -> sendAction(SectionAction.WalletActionClicked(action.action))
            // A submitted top-up reaches the wallet section as a PENDING wallet action.
            HomeContainerAction.TopUpSubmitted -> sendAction(SectionAction.WalletActionClicked(ScreenState.WalletAction.PENDING))
            is HomeContainerAction.OnSearchBarUIEvent -> onSearchBarEvent(action.event)
            is HomeContainerAction.OnSortFilterUIEvent -> onSortFilterEvent(action.event)
            is HomeContainerAction.OnCategoryUIEvent -> onCategoryEvent(action.event)
            is HomeContainerAction.OnDoaUIEvent -> onDoaEvent(action.event)
            is HomeContainerAction.OnZakatUIEvent -> onZakatEvent(action.event)
            is HomeContainerAction.OnIslamicCornerUIEvent -> onIslamicEvent(action.event)
            is HomeContainerAction.OnDismissableUIEvent -> when (val event = action.event) {
                is FeedAction.OnDismissableImageClick -> navigate(ContainerNavigation.GoToAppLinkActivity(event.appLink))
                is FeedAction.OnDismissableCloseClick ->
                    sendAction(SectionAction.CloseDismissSection(event.sectionId, SectionType.NEW_USER_GUIDE))
                else -> Unit
            }
            is HomeContainerAction.OnCampaignUIEvent -> when (val event = action.event) {
                // A campaign card opens its detail; the section title is the analytics value.
                is FeedAction.OnCampaignClick -> navigate(
                    ContainerNavigation.GoToCampaign(
                        CampaignDetailIntentParam.HomeSection(event.campaignId, event.position, event.sectionTitle),
                    ),
                )
                is FeedAction.OnMoreCampaignClick ->
                    navigate(ContainerNavigation.GoToCampaignList(event.loadMoreTitle, event.loadMoreUrl, event.sectionTitle))
                else -> Unit
            }
            is HomeContainerAction.OnProductUIEvent -> navigate(ContainerNavigation.GoToAppLinkActivity(action.event.menu.deeplink))
            is HomeContainerAction.OnFavoriteUIEvent -> when (val event = action.event) {
                FeedAction.OnMoreCategoryClick -> navigate(ContainerNavigation.GoToFavoriteCategory)
                is FeedAction.OnFavoriteCategoryClick -> loadFavoriteCategory(event.sectionId, event.selectedCategoryIndex)
                else -> Unit
            }
            is HomeContainerAction.OnSalingJagaUIEvent -> when (val event = action.event) {
                is FeedAction.OnSalingJagaSectionClick -> navigate(ContainerNavigation.GoToAppLinkActivity(event.targetUrl))
                is FeedAction.OnHeaderCardButtonClick -> navigate(ContainerNavigation.GoToAppLinkActivity(event.buttonUrl))
                // The SalingJaga retry loads the wallet and header cards again, as the first load does.
                FeedAction.OnReloadSalingJagaSections -> viewModelScope.launch { SalingJagaDataLoader(this@HomeViewModel).run(this) }
                else -> Unit
            }
        }
    }

    /**
     * Maps search-bar clicks to screens. Other click actions are ignored.
     */
    private fun onSearchBarEvent(event: ClickAction) {
        when (event) {
            FeedAction.OnAccountClick -> navigate(ContainerNavigation.GoToAccount)
            FeedAction.OnInboxClick -> {
                // The inbox tracker action is queued before the navigation effect, and both are
                // sent.
                sendAction(SectionAction.SendInboxTracker)
                navigate(ContainerNavigation.GoToInbox)
            }
            FeedAction.OnLoveListClick -> navigate(ContainerNavigation.GoToLoveList)
            is FeedAction.OnSearchBarClick -> navigate(ContainerNavigation.GoToSearch(event.hintSearchPlaceholder))
            else -> Unit
        }
    }

    /**
     * Sort and filter clicks open dialogs with the current queries. Their results reset paging and
     * reload the sort-filter sections.
     */
    private fun onSortFilterEvent(event: QueryAction) {
        when (event) {
            is FeedAction.OnSortClick -> navigate(ContainerNavigation.ShowSortDialog(event.currentSortQueries))
            is FeedAction.OnFilterClick -> navigate(ContainerNavigation.ShowFilterDialog(event.currentFilterQueries))
            // The chosen filter (org_status) or sort reloads the sort-filter sections from their first page.
            is FeedAction.FilterUpdate -> {
                // offset 0 restarts paging, the new org status replaces the old one, and the
                // existing sort is kept. The state is set before the reload, because
                // toSectionRequest reads the filter from state.
                setState(SetDialogStateReducer(state.campaignFilter.copy(offset = 0, orgStatus = event.queries)))
                reloadSortFilterSections()
            }
            is FeedAction.SortUpdate -> {
                // The same reset as for a filter, except that here the sort changes and the org
                // status is kept.
                setState(SetSheetStateReducer(state.campaignFilter.copy(offset = 0, sort = event.queries)))
                reloadSortFilterSections()
            }
            is FeedAction.OnLoadMoreResult -> loadMoreSortFilter(event.sectionId)
            else -> Unit
        }
    }

    /** Shows the campaigns of the favourite category the user picked in the section [sectionId]. */
    private fun loadFavoriteCategory(sectionId: String, index: Int) {
        // Returns when the section is missing, is of another type or is not showing content.
        val section = state.items.firstOrNull { it.id == sectionId } as? CategoryFavoriteItemViewModel ?: return
        val content = section.displayState as? CategoryFavoriteItemViewModel.FavoriteDisplayState.Content ?: return
        // The request carries the section's loaded categories together with the picked index.
        val request = SectionRequest.GetCategoryFavoriteCampaign(section.id, section.title, section.subtitle, content.categories, index)
        viewModelScope.launch { AdditionalDataLoader(this@HomeViewModel, request).run(this) }
    }

    /**
     * Every sort-filter template is reloaded, so a page with two such sections refreshes both with
     * the shared filter.
     */
    private fun reloadSortFilterSections() =
        state.templateDataList.filter { it.sectionType == HomeSectionType.GRID_SORT_FILTER_CAMPAIGN_LIST }
            .forEach { showTemplate(it) }

    /** Loads the next page of the sort-filter section [sectionId], after the campaigns it shows. */
    private fun loadMoreSortFilter(sectionId: String) {
        val section = state.items.firstOrNull { it.id == sectionId } as? CampaignSortFilterItemViewModel ?: return
        // Nothing loads unless the section is showing content.
        val campaigns = (section.displayState as? CampaignSortFilterItemViewModel.CampaignDisplayState.Content)?.campaigns ?: return
        // The offset is the number of campaigns already shown. With 20 shown, the next request
        // starts at 20, and the shown list goes with it.
        val request = SectionRequest.LoadMoreWithSortFilter(
            section.id, section.title, section.subtitle, section.endPoint,
            state.campaignFilter.copy(offset = campaigns.size), campaigns,
        )
        viewModelScope.launch { AdditionalDataLoader(this@HomeViewModel, request).run(this) }
    }

    /**
     * Only a campaign category click opens explore. Other category events are ignored.
     */
    private fun onCategoryEvent(event: CategoryAction) {
        when (event) {
            is FeedAction.OnCampaignCategoryClick -> navigate(ContainerNavigation.GoToExplore(event.categoryId, event.categoryName))
            else -> Unit
        }
    }

    /**
     * Confirmed doa actions and the amin go to the handler as section actions, and the other
     * clicks open dialogs or screens.
     */
    private fun onDoaEvent(event: app.doa.DoaAction) {
        when (event) {
            is FeedAction.OnDoaReportConfirmed ->
                sendAction(SectionAction.ReportDoa(event.doaSectionId, event.doa, event.reportContent))
            is FeedAction.OnDoaBlockConfirmed -> sendAction(SectionAction.BlockDoa(event.doaSectionId, event.doa))
            is FeedAction.OnDoaDeleteConfirmed -> sendAction(SectionAction.DeleteDoa(event.doaSectionId, event.doa))
            is FeedAction.OnAminClick -> sendAction(SectionAction.PostAmin(event.doaSectionId, event.doa))
            is FeedAction.OnSeeReportedDoa -> sendAction(SectionAction.SeeReportedDoa(event.doaSectionId, event.doa))
            // The user's own doa can be deleted; any other can be reported.
            is FeedAction.OnDoaMoreOptionClick -> navigate(
                if (event.doa.isUserDoa) ContainerNavigation.ShowDeleteDoaOptionDialog(event.doaSectionId, event.doa)
                else ContainerNavigation.ShowReportDoaOptionDialog(event.doaSectionId, event.doa),
            )
            is FeedAction.OnDoaDetailClick -> navigate(ContainerNavigation.GoToMimezoDetail(event.doaId))
            is FeedAction.OnDoaCampaignClick ->
                navigate(ContainerNavigation.GoToCampaign(CampaignDetailIntentParam.HomeMimezo(event.campaignId.toString())))
            FeedAction.OnSeeAllDoaClick -> navigate(ContainerNavigation.GoToMimezoList())
            else -> Unit
        }
    }

    /**
     * Adjust and reset both open the zakat reminder with the section's current setting.
     */
    private fun onZakatEvent(event: ZakatAction) {
        when (event) {
            is FeedAction.OnZakatAdjustNowClick -> navigate(ContainerNavigation.GetZakatReminder(event.zakatSetting))
            is FeedAction.OnZakatResetClick -> navigate(ContainerNavigation.GetZakatReminder(event.zakatSetting))
            is FeedAction.OnZakatPayNowClick ->
                navigate(ContainerNavigation.ShowAlleLorBottomSheet(event.zakatAmount, event.moreThanNisab))
            is FeedAction.OnZakatDismissCloseButtonClick -> navigate(
                ContainerNavigation.ShowZakatReasonDialog(event.sectionId, event.period, event.year, event.month, event.hasSetZakat),
            )
            is FeedAction.OnZakatDismissSubmitReasonClick -> sendAction(
                SectionAction.CloseDismissZakat(event.sectionId, event.period, event.year, event.month, event.reason, event.hasSetZakat),
            )
            else -> Unit
        }
    }

    /**
     * Islamic corner events: dismiss and toggle become section actions, while location, detail and
     * back clicks navigate.
     */
    private fun onIslamicEvent(event: app.doa.IslamicAction) {
        when (event) {
            is FeedAction.OnIslamicCornerSectionDismissCloseButtonClick ->
                sendAction(SectionAction.CloseDismissSection(event.sectionId, SectionType.ISLAMIC_CORNER))
            is FeedAction.OnIslamicCornerLandingDismissEnableToggleChecked ->
                sendAction(SectionAction.SetIslamicHomeSectionEnableToggle(event.sectionId, event.isEnable))
            is FeedAction.OnIslamicPrayerReminderEnableToggleChecked ->
                sendAction(SectionAction.SetIslamicPrayerReminderEnableToggle(event.isEnable))
            // Both location clicks set entryFrom to PRAY_LOCATION before the location options
            // open.
            FeedAction.OnIslamicCornerSectionCardChooseLocationClick, FeedAction.OnIslamicCornerLandingLocationClick -> {
                setState { it.copy(entryFrom = EntryFrom.PRAY_LOCATION) }
                navigate(ContainerNavigation.GoToPrayLocationOptions)
            }
            // Unlike ViewResumed, a retry cancels any running load and always starts a new one.
            FeedAction.OnIslamicCornerLandingPrayerTimeRetryClick -> {
                prayTimeJob?.cancel()
                prayTimeJob = viewModelScope.launch { PrayTimeLoader(this@HomeViewModel).load() }
            }
            is FeedAction.OnIslamicCornerSectionCardSeeDetailClick -> navigate(ContainerNavigation.GoToIslamicLanding)
            is FeedAction.OnIslamicCornerLandingBackClick ->
                navigate(ContainerNavigation.BackPressedFromIslamicLanding(event.islamicLandingFrom))
            // The landing header's settings button opens the settings sheet; its close and back hide it.
            FeedAction.OnIslamicCornerLandingSettingClick ->
                setState { it.copy(bottomSheet = islamic.landing.IslamicLandingSheet(app.wallet.compose.UiState.SheetItem.Handle)) }
            // A default IslamicLandingSheet takes the place of the Handle sheet that the settings
            // click set.
            FeedAction.OnDismissIslamicLandingBottomSheet -> setState { it.copy(bottomSheet = islamic.landing.IslamicLandingSheet()) }
            else -> Unit
        }
    }
}
