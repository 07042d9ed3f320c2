/*
 * Turns one home-screen section request into a cold flow of display updates for that section. A
 * caller passes a SectionRequest subtype to the invoker, and execute checks that it is not null,
 * opens a channelFlow and picks a loader by the request's type. Each loader gets the request, this
 * view model as the holder of the injected use cases, and the producer scope that it sends
 * HomeUpdate values into. The doa and Islamic corner sections are handled by the two private
 * helpers here, which forward each state of an upstream flow, while two request types emit
 * nothing. Each collection runs the chosen loader anew.
 */
package app.home.usecase

import app.common.usecase.SuspendInvoker
import app.doa.CampaignItemViewModel
import app.doa.CampaignSortFilterItemViewModel
import app.doa.CategoryCampaignItemViewModel
import app.doa.CategoryFavoriteItemViewModel
import app.doa.DoaItemViewModel
import app.doa.ImpactItemViewModel
import app.doa.IslamicCornerSectionItemViewModel
import app.doa.SalingBantuItemViewModel
import app.doa.ScreenState
import app.doa.VideoItemViewModel
import app.doa.ZakatItemViewModel
import app.wallet.GetWalletOptions
import app.campaign.model2.Category2
import app.campaign.model2.HomeCampaign
import campaign.interactor.GetCampaignByUrlInteractor
import campaign.interactor.GetUrlDataInteractor
import app.home.card.HeaderCardContent
import home.reward.GetHomeDataByUrlUseCase
import personalization.domain.GetZakatSettingV2
import formatting.StringFormatter
import filter.HomeCampaignFilter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * The dependencies are public vals so that the section loaders, which receive this instance, can
 * reach the use cases, formatter and dispatcher through it. The SuspendInvoker base takes a
 * nullable SectionRequest and returns the flow of updates.
 */
class HomeSectionsViewModel @Inject constructor(
    val ioDispatcher: CoroutineDispatcher,
    val currencyFormatter: StringFormatter,
    val getWalletBalance: GetWalletOptions,
    val getHomeImpact: GetHomeDataByUrlUseCase,
    val getHomeCampaignsByUrl: GetCampaignByUrlInteractor,
    val getHomeCategoriesByUrl: GetUrlDataInteractor,
    val getHomeMimezo: HomeMimezoUseCase,
    val getZakatSettingV2: GetZakatSettingV2,
    val homeConfig: HeaderCardContent,
    val getIslamicCornerCard : IslamicCornerCardBuilder
): SuspendInvoker<HomeSectionsViewModel.SectionRequest, Flow<HomeSectionsViewModel.HomeUpdate>>()
{
    /**
     * Each subtype describes one section to load. Its id goes into the display item that is
     * produced, as the doa helper shows by passing it through as itemId.
     */
    sealed interface SectionRequest{
        data class GetCampaignSection(
            val id : String,
            val title: String,
            val subtitle: String,
            val endPoint : String,
        ): SectionRequest

        /**
         * Carries the filter to apply alongside the endpoint for the first load of a
         * sort-and-filter section.
         */
        data class GetCampaignSortFilterSection(
            val id : String,
            val title: String,
            val subtitle: String,
            val endPoint : String,
            val searchRequest : HomeCampaignFilter
        ): SectionRequest

        /**
         * Carries the current campaign list together with the filter, and goes to
         * loadMoreWithSortFilter rather than to the coroutine used for the first load.
         */
        data class LoadMoreWithSortFilter(
            val id : String,
            val title: String,
            val subtitle: String,
            val endPoint : String,
            val searchRequest : HomeCampaignFilter,
            val campaigns : List<HomeCampaign>
        ): SectionRequest

        data class GetCategoryCampaignSection(
            val id : String,
            val title: String,
            val subtitle: String,
            val endPoint : String,
        ): SectionRequest

        data class GetCategoryFavoriteSection(
            val id : String,
            val title: String,
            val subtitle: String,
            val endPoint : String,
        ): SectionRequest

        data class GetVideoSection(
            val id : String,
            val title: String,
            val subtitle: String,
            val endPoint : String,
        ): SectionRequest

        /**
         * Only id and endpoint: the impact request has no title or subtitle to pass on.
         */
        data class GetImpactSection(
            val id : String,
            val endPoint : String
        ) : SectionRequest

        data class GetZakatSection(
            val id : String,
            val title: String,
            val subtitle: String,
            val endPoint: String
        ): SectionRequest

        /**
         * Has no subtitle, and the title is handed to the mimezo use case along with the endpoint.
         */
        data class GetDoaSection(
            val id : String,
            val title: String,
            val endPoint : String,
        ) : SectionRequest

        /**
         * The only request without an endpoint; it is passed whole to the Islamic corner card
         * builder.
         */
        data class GetIslamicCornerSection(
            val id : String,
            val title: String,
            val image : String,
        ) : SectionRequest

        /**
         * Only id and endpoint, like the impact request.
         */
        data class GetWalletSection(
            val id : String,
            val endPoint : String
        ) : SectionRequest

        /**
         * Built from categories the caller already holds instead of an endpoint, and
         * selectedCategoryIndex travels with that list to loadFavoriteCategoryCampaign.
         */
        data class GetCategoryFavoriteCampaign(
            val id : String,
            val title: String,
            val subtitle: String,
            val categories: List<Category2>,
            val selectedCategoryIndex: Int,
        ) : SectionRequest

        data class GetSalingBantuSection(
            val id : String,
            val title: String,
            val subtitle: String,
            val endPoint : String
        ) : SectionRequest

    }
    /**
     * Each update wraps one display model for a section; the wallet updates carry a ScreenState or
     * its wallet display state instead of an item model.
     */
    sealed interface HomeUpdate{
        data class UpdateCampaignSection(val displayItem : CampaignItemViewModel) : HomeUpdate
        data class UpdateCategoryCampaignSection(val displayItem : CategoryCampaignItemViewModel) : HomeUpdate
        data class UpdateCategoryFavoriteSection(val displayItem : CategoryFavoriteItemViewModel) : HomeUpdate
        data class UpdateDoaSection(val displayItem : DoaItemViewModel) : HomeUpdate
        data class UpdateImpactSection(val displayItem : ImpactItemViewModel) : HomeUpdate
        data class UpdateWalletSection(val displayItem : ScreenState) : HomeUpdate
        data class UpdateZakatSection(val displayItem : ZakatItemViewModel) : HomeUpdate
        /**
         * Carries only the wallet display state, not a full section item model.
         */
        data class UpdateSalingJagaWalletSection(val walletDisplay: ScreenState.WalletDisplayState) : HomeUpdate

        data class UpdateIslamicCornerSection(val displayItem : IslamicCornerSectionItemViewModel) : HomeUpdate
        data class UpdateCampaignSortFilterSection(val displayItem : CampaignSortFilterItemViewModel) : HomeUpdate
        data class UpdateVideoSection(val displayItem : VideoItemViewModel) : HomeUpdate
        data class UpdateSalingBantuSection(val displayItem : SalingBantuItemViewModel) : HomeUpdate
    }

    /**
     * Returns a cold flow, so nothing loads until it is collected, and each collection runs the
     * branch again. The flow completes once the chosen loader returns and any coroutines it
     * started in the producer scope finish; an exception thrown there fails the flow for the
     * collector.
     */
    override suspend fun execute(input: SectionRequest?):Flow<HomeUpdate>{
        // Throws IllegalArgumentException before any flow is built, so a null request fails the
        // execute call itself rather than the later collection.
        requireNotNull(input)
        // Inside this block, this is the ProducerScope that loaders send updates into, while
        // this@HomeSectionsViewModel gives them the dependencies.
        return channelFlow<HomeUpdate> {
            // A when over the sealed interface must cover all 13 subtypes, so adding a request
            // type forces a new branch here.
            when(input)
            {
                is SectionRequest.GetCampaignSection -> LoadCampaignCoroutine(input, this@HomeSectionsViewModel, this).load()
                is SectionRequest.GetCategoryCampaignSection ->
                    LoadCampaignCategoryCoroutine(input, this@HomeSectionsViewModel, this).load()
                is SectionRequest.GetCategoryFavoriteSection ->
                    LoadFavoriteCategoryCoroutine(input, this@HomeSectionsViewModel, this).load()
                is SectionRequest.GetDoaSection -> updateDoaSection(
                    input
                )
                is SectionRequest.GetImpactSection -> loadImpact(input, this@HomeSectionsViewModel, this)
                is SectionRequest.GetZakatSection -> loadZakat(input, this@HomeSectionsViewModel, this)
                is SectionRequest.GetIslamicCornerSection ->updateIslamicCornerSection(input)
                is SectionRequest.GetWalletSection -> loadWallet(input, this@HomeSectionsViewModel, this)
                is SectionRequest.GetCategoryFavoriteCampaign ->
                    loadFavoriteCategoryCampaign(input, this@HomeSectionsViewModel, this)
                is SectionRequest.GetCampaignSortFilterSection ->
                    LoadCampaignWithSortFilterCoroutine(input, this@HomeSectionsViewModel, this).load()
                is SectionRequest.LoadMoreWithSortFilter -> loadMoreWithSortFilter(input, this@HomeSectionsViewModel, this)
                // The video and SalingBantu sections load nothing more here.
                is SectionRequest.GetVideoSection -> Unit

                is SectionRequest.GetSalingBantuSection -> Unit
            }
        }
    }



    /**
     * One update is sent for each display state the mimezo flow emits: loading, then the doa list
     * or an error. The request title doubles as the shown title.
     */
    private suspend inline fun ProducerScope<HomeUpdate>.updateDoaSection(input: SectionRequest.GetDoaSection){
        // collect suspends until the mimezo flow completes, so the section flow stays open that
        // long; a failure in that flow propagates and ends the channel.
        getHomeMimezo.execute(HomeMimezoUseCase.Param(title = input.title, endPoint = input.endPoint)).collect{
            // send suspends when the channel buffer is full, so a slow collector holds back
            // collection of the use case flow.
            send(HomeUpdate.UpdateDoaSection(displayItem = DoaItemViewModel(itemId = input.id, displayState = it)))
        }
    }
    /**
     * Calls the card builder through its invoke operator with the whole request and forwards every
     * item it emits, unchanged, into the section flow.
     */
    private suspend inline fun ProducerScope<HomeUpdate>.updateIslamicCornerSection(input:SectionRequest.GetIslamicCornerSection){
        getIslamicCornerCard(input = input).collect{
            send(HomeUpdate.UpdateIslamicCornerSection(it))
        }
    }

}
