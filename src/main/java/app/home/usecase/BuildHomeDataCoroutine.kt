/*
 * Turns one home-section request into work that reports back through the shared producer scope as
 * HomeUpdate messages. The request's subtype picks the loader. Most branches launch a child
 * coroutine of that producer on the repository's IO dispatcher. Each loader gets the same scope
 * and repository, so every section sends its own update whenever its load finishes. Updates can
 * therefore arrive in any order. The Doa and Islamic corner requests go straight to repository
 * methods, with the scope passed in.
 */
package app.home.usecase

import app.home.usecase.HomeSectionsViewModel.HomeUpdate
import app.home.usecase.HomeSectionsViewModel.SectionRequest
import app.home.usecase.HomeSectionsViewModel.SectionRequest.GetCampaignSection
import app.home.usecase.HomeSectionsViewModel.SectionRequest.GetCampaignSortFilterSection
import app.home.usecase.HomeSectionsViewModel.SectionRequest.GetCategoryCampaignSection
import app.home.usecase.HomeSectionsViewModel.SectionRequest.GetCategoryFavoriteCampaign
import app.home.usecase.HomeSectionsViewModel.SectionRequest.GetCategoryFavoriteSection
import app.home.usecase.HomeSectionsViewModel.SectionRequest.GetDoaSection
import app.home.usecase.HomeSectionsViewModel.SectionRequest.GetImpactSection
import app.home.usecase.HomeSectionsViewModel.SectionRequest.GetIslamicCornerSection
import app.home.usecase.HomeSectionsViewModel.SectionRequest.GetSalingBantuSection
import app.home.usecase.HomeSectionsViewModel.SectionRequest.GetVideoSection
import app.home.usecase.HomeSectionsViewModel.SectionRequest.GetWalletSection
import app.home.usecase.HomeSectionsViewModel.SectionRequest.GetZakatSection
import app.home.usecase.HomeSectionsViewModel.SectionRequest.LoadMoreWithSortFilter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/**
 * Holds the one request to dispatch, the producer scope that results are sent into, and the
 * HomeSectionsViewModel that supplies interactors and the IO dispatcher.
 */
internal class BuildHomeDataCoroutine(
    private val input: ProducerScope<HomeUpdate>,
    private val request: SectionRequest,
    private val repository: HomeSectionsViewModel,
) {
    // Section loads are started in the producer scope and are not awaited here.
    suspend fun build() {
        // Each branch smart-casts request, so every loader receives its own request subtype rather
        // than the general SectionRequest.
        when (request) {

            is GetCampaignSection ->
                input.launch(repository.ioDispatcher) {
                    // Fetches the campaign list from the request's endpoint and sends one
                    // UpdateCampaignSection, with content or an error state.
                    LoadCampaignCoroutine(request, repository, input).load()
                }

            is GetCampaignSortFilterSection ->
                input.launch(repository.ioDispatcher) {
                    // Rewrites the endpoint with the offset, filter and sort values before
                    // fetching.
                    LoadCampaignWithSortFilterCoroutine(request, repository, input).load()
                }

            is LoadMoreWithSortFilter ->
                input.launch(repository.ioDispatcher) {
                    LoadMoreWithSortFilterCoroutine(request, repository, input).load()
                }

            is GetCategoryCampaignSection ->
                input.launch(repository.ioDispatcher) {
                    // Sends one UpdateCategoryCampaignSection, with either the fetched categories
                    // or an error state.
                    LoadCampaignCategoryCoroutine(request, repository, input).load()
                }

            is GetCategoryFavoriteSection ->
                input.launch(repository.ioDispatcher) {
                    // Sends no update itself on success; it starts a further load for the first
                    // category instead.
                    LoadFavoriteCategoryCoroutine(request, repository, input).load()
                }

            is GetCategoryFavoriteCampaign ->
                input.launch(repository.ioDispatcher) {
                    // The argument order here is request, scope, repository, unlike the loaders
                    // above, which take the repository before the scope.
                    LoadFavoriteCategoryCampaign(request, input, repository).load()
                }

            is GetDoaSection ->
                repository.updateDoaSection(input, request)

            is GetImpactSection ->
                input.launch(repository.ioDispatcher) {
                    LoadImpact(request, repository, input).load()
                }

            is GetSalingBantuSection ->
                input.launch(repository.ioDispatcher) {
                }

            is GetVideoSection ->
                input.launch(repository.ioDispatcher) {
                }

            is GetWalletSection ->
                input.launch(repository.ioDispatcher) {
                    // This constructor takes the repository first and the request last, so check
                    // the order when adding parameters.
                    LoadWallet(repository, input, request).load()
                }

            is GetZakatSection ->
                input.launch(repository.ioDispatcher) {
                    // Here the order is repository, request, scope; it differs from both the
                    // wallet loader and the campaign loaders.
                    LoadZakat(repository, request, input).load()
                }

            is GetIslamicCornerSection ->
                repository.updateIslamicCornerSection(input, request)
        }
    }
}
