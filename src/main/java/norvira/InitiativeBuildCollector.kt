/*
 * Turns one section request into background loads of that section's data and pushes each result
 * into a shared producer of UI updates. build picks the loader by the request's subtype and starts
 * it on the view model's IO dispatcher in the producer's scope, so build returns without waiting
 * for any data. Most loaders start their repository calls together with async, then await them in
 * a fixed order and pass each result to its own emitter, which is itself launched in the
 * producer's scope. The collector is the one channel all emitters share, and the view model
 * supplies the repositories, the dispatcher and, for some emitters, itself.
 */
package norvira

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

// Maps each initiative section request to its concurrent collection logic.
class InitiativeBuildCollector(
    private val section: GetInitiativeDetailViewModel.SectionRequest,
    private val viewModel: GetInitiativeDetailViewModel,
) {
    /**
     * build only launches and returns, and the loading coroutine is a child of the collector's
     * scope, so it keeps running after build returns and is cancelled along with that scope.
     */
    suspend fun build(collector: ProducerScope<GetInitiativeDetailViewModel.UiUpdate>) {
        // Each request subtype shown here has its own branch, and each branch starts exactly one
        // loader.
        when (section) {
            is GetInitiativeDetailViewModel.SectionRequest.GetHeaderSection -> {
                collector.launch(viewModel.ioDispatcher) { loadBadgeAndSupporter(collector, section) }
            }
            is GetInitiativeDetailViewModel.SectionRequest.GetImpactSection -> {
                collector.launch(viewModel.ioDispatcher) { loadImpact(collector, section) }
            }
            is GetInitiativeDetailViewModel.SectionRequest.GetCounterSection -> {
                collector.launch(viewModel.ioDispatcher) { loadDisbursement(collector, section) }
            }
            is GetInitiativeDetailViewModel.SectionRequest.GetCampaignCreatedSection -> {
                collector.launch(viewModel.ioDispatcher) { loadCreated(collector, section) }
            }
            is GetInitiativeDetailViewModel.SectionRequest.GetCampaignSupportedSection -> {
                collector.launch(viewModel.ioDispatcher) { loadSupported(collector, section) }
            }
            is GetInitiativeDetailViewModel.SectionRequest.GetLoadMoreCampaignCreatedSection -> {
                collector.launch(viewModel.ioDispatcher) { loadMoreCreated(collector, section) }
            }
            is GetInitiativeDetailViewModel.SectionRequest.GetLoadMoreCampaignSupportedSection -> {
                collector.launch(viewModel.ioDispatcher) { loadMoreSupported(collector, section) }
            }
            is GetInitiativeDetailViewModel.SectionRequest.GetBannerSection -> {
                collector.launch(viewModel.ioDispatcher) { loadBanner(collector, section) }
            }
            is GetInitiativeDetailViewModel.SectionRequest.GetGoodNewsSection -> {
                collector.launch(viewModel.ioDispatcher) { collectGoodNews(collector, section) }
            }
        }
    }

    /**
     * Inside the launched coroutine this receiver is that coroutine's scope, so the async calls
     * below are its children, and cancelling the section also cancels both fetches.
     */
    private suspend fun CoroutineScope.loadBadgeAndSupporter(
        collector: ProducerScope<GetInitiativeDetailViewModel.UiUpdate>,
        section: GetInitiativeDetailViewModel.SectionRequest.GetHeaderSection,
    ) {
        // Both fetches start before either is awaited, so the section waits about as long as the
        // slower call rather than the sum of the two.
        val deferredBadges = async { viewModel.badge.campaignRepository.getBadges(section.initiativeId) }
        val deferredSupporters = async { viewModel.supporter.repository.getSupporters(section.initiativeId) }

        // Badges are awaited first, so if supporters finish sooner their result still waits here
        // until the badges arrive. If getBadges throws, await rethrows the exception and the
        // supporter emitter is never launched.
        val badgeResult = deferredBadges.await()
        // The emitter runs in its own coroutine, so this function goes on to the next await
        // without waiting for the emit. Because of this, the code does not fix the order in which
        // the two updates reach the collector.
        collector.launch(viewModel.ioDispatcher) { BadgesResultEmitter(badgeResult, collector) }

        val supporterResult = deferredSupporters.await()
        collector.launch(viewModel.ioDispatcher) { ProcessInitiativeSupportersResult(supporterResult, collector) }
    }

    private suspend fun CoroutineScope.loadImpact(
        collector: ProducerScope<GetInitiativeDetailViewModel.UiUpdate>,
        section: GetInitiativeDetailViewModel.SectionRequest.GetImpactSection,
    ) {
        // Always requests the first page, with a fixed 10 and a null cursor. The created and
        // supported lists instead take their limit from the request.
        val deferredImpacts = async {
            viewModel.impact.repository.getImpacts(section.initiativeId, 10, null)
        }
        val deferredImpactCount = async {
            viewModel.impactCount.repository.getImpactCount(section.initiativeId)
        }

        // Follows the same pattern as the header: the list first, then the count, each passed to
        // its own emitter as soon as it is awaited.
        val impactsResult = deferredImpacts.await()
        collector.launch(viewModel.ioDispatcher) { ProcessInitiativeImpactResult(impactsResult, collector, viewModel) }

        val countResult = deferredImpactCount.await()
        collector.launch(viewModel.ioDispatcher) { ProcessInitiativeImpactCountResult(countResult, collector) }
    }

    private suspend fun CoroutineScope.loadDisbursement(
        collector: ProducerScope<GetInitiativeDetailViewModel.UiUpdate>,
        section: GetInitiativeDetailViewModel.SectionRequest.GetCounterSection,
    ) {
        // Four independent counts for the counter section run at once, all keyed by
        // section.initiativeId.
        val deferredDonationAmount =
            async { viewModel.initiativeDonationAmount.repository.getDonationAmount(section.initiativeId) }
        val deferredDonorCount = async { viewModel.donorCount.repository.getDonorCount(section.initiativeId) }
        val deferredUpdateCount = async { viewModel.updateCount.repository.getUpdateCount(section.initiativeId) }
        val deferredDisbursementCount = async {
            viewModel.disbursementCount.repository.getDisbursementCount(section.initiativeId)
        }

        // The awaits run in declaration order, so a slow donation amount holds back the other
        // three emitters even when their data is ready. An exception from any await stops every
        // emitter after it from launching.
        val donationResult = deferredDonationAmount.await()
        // This emitter and the other three here receive the view model, which the badge and
        // supporter emitters do not.
        collector.launch(viewModel.ioDispatcher) { DonationAmountResultEmitter(donationResult, collector, viewModel) }

        val donorResult = deferredDonorCount.await()
        collector.launch(viewModel.ioDispatcher) { ProcessInitiativeDonorCountResult(donorResult, collector, viewModel) }

        val updateResult = deferredUpdateCount.await()
        collector.launch(viewModel.ioDispatcher) { ProcessInitiativeUpdateCountResult(updateResult, collector, viewModel) }

        val disbursementResult = deferredDisbursementCount.await()
        collector.launch(viewModel.ioDispatcher) { DisbursementCountEmitter(disbursementResult, collector, viewModel) }
    }

    private suspend fun CoroutineScope.loadCreated(
        collector: ProducerScope<GetInitiativeDetailViewModel.UiUpdate>,
        section: GetInitiativeDetailViewModel.SectionRequest.GetCampaignCreatedSection,
    ) {
        // The count and the first page are fetched together. The null cursor starts the list from
        // the beginning, and section.limit sets how many items are requested.
        val deferredCount = async { viewModel.campaignCreatedCount.repository.getCreatedCount(section.initiativeId) }
        val deferredList =
            async { viewModel.campaignCreatedList.repository.getCreatedList(section.initiativeId, section.limit, null) }

        val countResult = deferredCount.await()
        // The count emitter receives the view model, but the list emitter below gets only the
        // result and the collector.
        collector.launch(viewModel.ioDispatcher) { CampaignCreatedCountEmitter(countResult, collector, viewModel) }

        val listResult = deferredList.await()
        collector.launch(viewModel.ioDispatcher) { CampaignCreatedListEmitter(listResult, collector) }
    }

    private suspend fun CoroutineScope.loadSupported(
        collector: ProducerScope<GetInitiativeDetailViewModel.UiUpdate>,
        section: GetInitiativeDetailViewModel.SectionRequest.GetCampaignSupportedSection,
    ) {
        // Mirrors loadCreated for supported campaigns, with the request's limit and a null cursor
        // for the first page.
        val deferredCount = async { viewModel.campaignSupportedCount.repository.getSupportedCount(section.initiativeId) }
        val deferredList =
            async { viewModel.campaignSupportedList.repository.getSupportedList(section.initiativeId, section.limit, null) }

        val countResult = deferredCount.await()
        collector.launch(viewModel.ioDispatcher) { CampaignSupportedCountEmitter(countResult, collector, viewModel) }

        val listResult = deferredList.await()
        collector.launch(viewModel.ioDispatcher) { CampaignSupportedListEmitter(listResult, collector) }
    }

    private suspend fun CoroutineScope.loadMoreCreated(
        collector: ProducerScope<GetInitiativeDetailViewModel.UiUpdate>,
        section: GetInitiativeDetailViewModel.SectionRequest.GetLoadMoreCampaignCreatedSection,
    ) {
        // Fetches only the next page, with section.next as the cursor, and does not refetch the
        // count. This is a single sequential call, so it needs no async because nothing runs
        // alongside it.
        val list = viewModel.campaignCreatedList.repository.getCreatedList(section.initiativeId, section.limit, section.next)
        // Reuses the first page's list emitter, so first and later pages reach the collector
        // through the same code.
        collector.launch(viewModel.ioDispatcher) { CampaignCreatedListEmitter(list, collector) }
    }

    private suspend fun CoroutineScope.loadMoreSupported(
        collector: ProducerScope<GetInitiativeDetailViewModel.UiUpdate>,
        section: GetInitiativeDetailViewModel.SectionRequest.GetLoadMoreCampaignSupportedSection,
    ) {
        // Works like loadMoreCreated for supported campaigns, continuing from section.next.
        val list = viewModel.campaignSupportedList.repository.getSupportedList(section.initiativeId, section.limit, section.next)
        collector.launch(viewModel.ioDispatcher) { CampaignSupportedListEmitter(list, collector) }
    }

    private suspend fun CoroutineScope.loadBanner(
        collector: ProducerScope<GetInitiativeDetailViewModel.UiUpdate>,
        section: GetInitiativeDetailViewModel.SectionRequest.GetBannerSection,
    ) {
        // This is a single call, so it is awaited directly, and let only passes the result into
        // the emitter launch.
        viewModel.banner.repository.getBanners(section.initiativeId).let {
            collector.launch(viewModel.ioDispatcher) { BannerResultEmitter(it, collector) }
        }
    }

    private suspend fun CoroutineScope.collectGoodNews(
        collector: ProducerScope<GetInitiativeDetailViewModel.UiUpdate>,
        section: GetInitiativeDetailViewModel.SectionRequest.GetGoodNewsSection,
    ) {
        // Like impacts, good news always fetches the first page with a fixed 10 and a null cursor,
        // alongside the total count.
        val deferredGoodNewsList = async {
            viewModel.goodNewsList.repository.getGoodNewsList(section.initiativeId, 10, null)
        }
        val deferredGoodNewsCount = async {
            viewModel.goodNewsCount.repository.getGoodNewsCount(section.initiativeId)
        }

        // The list is awaited and emitted before the count, so a failing list call means the count
        // emitter never starts.
        val goodNewsListResult = deferredGoodNewsList.await()
        collector.launch(viewModel.ioDispatcher) {
            ProcessInitiativeGoodNewsListResult(goodNewsListResult, collector, viewModel)
        }

        val goodNewsCountResult = deferredGoodNewsCount.await()
        collector.launch(viewModel.ioDispatcher) { ProcessInitiativeGoodNewsCountResult(goodNewsCountResult, collector) }
    }
}
