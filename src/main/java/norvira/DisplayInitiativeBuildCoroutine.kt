/*
 * Drives an initiative page screen as a sequence of actions sent to a flow collector. It first
 * emits loading placeholders for seven sections, then, for a page request, fetches the initiative
 * on another dispatcher and turns the result into follow-up actions. An error or empty result ends
 * the sequence with a single recovery action. A loaded initiative yields its data, a filled-in
 * header, and for each section either a load action keyed by the initiative id or a hidden, empty
 * state, in the same order as the placeholders.
 */
package norvira

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import model.Initiative
import app.campaign.model2.InitiativeEmpty
import app.campaign.model2.NorviRaError
import app.campaign.screen2.CampaignScreenState

/**
 * Holds the loader, which supplies the dispatcher and the fetch call, and the request that decides
 * whether any fetch happens; the request is fixed, so each instance serves one request.
 */
class DisplayInitiativeBuildCoroutine(
    private val useCase: InitiativePageLoader,
    private val request: InitiativePageLoader.InitiativePageRequest,
) {
    /**
     * Suspends at each emit until the collector accepts the action, so actions arrive strictly one
     * after another; nothing here catches exceptions, so failures from the fetch or the collector
     * reach the caller.
     */
    suspend operator fun invoke(collector: FlowCollector<InitiativePageLoader.InitiativePageAction>) {

        // 1. Emit the initial skeleton UI immediately
        collector.emit(
            InitiativePageLoader.InitiativePageAction.SetupCampaignDisplayItems(
                displayItems = ArrayList<CampaignScreenState>().apply {
                    // The Header placeholder marks title, badges and supporters as loading
                    // separately, so a later update can fill the title first and leave the other
                    // two loading.
                    add(
                        CampaignScreenState.Header(
                            CampaignScreenState.Header.HeaderState.Loading,
                            CampaignScreenState.Header.BadgeState.Loading,
                            CampaignScreenState.Header.SupporterState.Loading
                        )
                    )
                    add(
                        CampaignScreenState.Impact(
                            CampaignScreenState.SectionVisibility.Shown,
                            CampaignScreenState.Impact.ImpactListState.Loading
                        )
                    )
                    // The leading true flag on Counter becomes false only when the initiative
                    // hides created campaigns, together with three Hidden visibilities.
                    add(
                        CampaignScreenState.Counter(
                            true,
                            CampaignScreenState.Counter.CounterState.Loading,
                            CampaignScreenState.SectionVisibility.Shown,
                            CampaignScreenState.SectionVisibility.Shown,
                            CampaignScreenState.SectionVisibility.Shown
                        )
                    )
                    add(
                        CampaignScreenState.CreatedCampaign(
                            CampaignScreenState.SectionVisibility.Shown,
                            CampaignScreenState.CampaignListState.Loading
                        )
                    )
                    // Banner carries no visibility value, only its loading state; its hidden form
                    // is just an Empty state.
                    add(CampaignScreenState.Banner(CampaignScreenState.Banner.BannerState.Loading))
                    add(
                        CampaignScreenState.GoodNews(
                            CampaignScreenState.SectionVisibility.Shown,
                            CampaignScreenState.GoodNews.GoodNewsListState.Loading
                        )
                    )
                    add(
                        CampaignScreenState.SupportedCampaign(
                            CampaignScreenState.SectionVisibility.Shown,
                            CampaignScreenState.CampaignListState.Loading
                        )
                    )
                }
            )
        )

        // Any other request type stops after the placeholders, leaving every section in its
        // loading state and making no fetch.
        if (request !is InitiativePageLoader.InitiativePageRequest.GetInitiativePage) return

        // 2. Load the initiative page on the use case's dispatcher
        val result = withContext(useCase.ioDispatcher) {
            useCase.getInitiativePageById.invoke(request.initiativePageIdentifier)
        }

        // 3. Any result other than an initiative ends the flow
        if (result !is Initiative) {
            if (result is NorviRaError) {
                // Only the status code picks the action: 404 emits RefreshSections, while any
                // other code, for example 500 or 401, emits LoadInitialSection.
                when (result.httpCode) {
                    404 -> collector.emit(InitiativePageLoader.InitiativePageAction.RefreshSections)
                    else -> collector.emit(InitiativePageLoader.InitiativePageAction.LoadInitialSection)
                }
            } else if (result == InitiativeEmpty) {
                // An InitiativeEmpty result is handled the same way as a non-404 error.
                collector.emit(InitiativePageLoader.InitiativePageAction.LoadInitialSection)
            }
            // A result that is neither Initiative, NorviRaError nor InitiativeEmpty also ends
            // here, with nothing emitted after the placeholders.
            return
        }

        // 4. Process Success State
        collector.emit(InitiativePageLoader.InitiativePageAction.UpdateInitiativeData(result))

        // Update Header immediately while others load
        collector.emit(
            InitiativePageLoader.InitiativePageAction.UpdateDisplayItem(
                CampaignScreenState.Header(
                    description = CampaignScreenState.Header.HeaderState.ShowHeader(
                        name = result.name,
                        description = result.description,
                        bannerImage = result.image,
                        contactName = result.userName,
                        contactImage = result.userAvatar,
                        showContactImage = result.isShowAvatar,
                    ),
                    badges = CampaignScreenState.Header.BadgeState.Loading,
                    supporter = CampaignScreenState.Header.SupporterState.Loading
                )
            )
        )

        // Load the rest of the header
        collector.emit(InitiativePageLoader.InitiativePageAction.LoadHeaderSection(result.id))

        // 5. Conditionally Load or Hide Sections based on Initiative Data
        // Impact
        if (result.isShowImpact) {
            // Each Load action passes only the initiative id; the section's content is not built
            // here.
            collector.emit(InitiativePageLoader.InitiativePageAction.LoadImpactSection(result.id))
        } else {
            collector.emit(
                InitiativePageLoader.InitiativePageAction.UpdateDisplayItem(
                    CampaignScreenState.Impact(
                        CampaignScreenState.SectionVisibility.Hidden,
                        CampaignScreenState.Impact.ImpactListState.Empty
                    )
                )
            )
        }

        // Counter & Campaign Created
        if (result.isShowCampaignCreated) {
            // Counter and created-campaign sections share one flag, so they are always shown or
            // hidden together.
            collector.emit(InitiativePageLoader.InitiativePageAction.LoadCounterSection(result.id))
            collector.emit(InitiativePageLoader.InitiativePageAction.LoadCampaignCreatedSection(result.id))
        } else {
            collector.emit(
                InitiativePageLoader.InitiativePageAction.UpdateDisplayItem(
                    CampaignScreenState.Counter(
                        false,
                        CampaignScreenState.Counter.CounterState.Empty,
                        CampaignScreenState.SectionVisibility.Hidden,
                        CampaignScreenState.SectionVisibility.Hidden,
                        CampaignScreenState.SectionVisibility.Hidden
                    )
                )
            )
            collector.emit(
                InitiativePageLoader.InitiativePageAction.UpdateDisplayItem(
                    CampaignScreenState.CreatedCampaign(
                        CampaignScreenState.SectionVisibility.Hidden,
                        CampaignScreenState.CampaignListState.Empty
                    )
                )
            )
        }

        // Banner, Good News, and Supported Campaigns
        if (result.isShowBanner) {
            collector.emit(InitiativePageLoader.InitiativePageAction.LoadBannerSection(result.id))
        } else {
            collector.emit(
                InitiativePageLoader.InitiativePageAction.UpdateDisplayItem(
                    CampaignScreenState.Banner(CampaignScreenState.Banner.BannerState.Empty)
                )
            )
        }

        // Banner, Good News and Supported Campaigns each follow their own flag, so any mix of
        // these sections can be hidden.
        if (result.isShowGoodNews) {
            collector.emit(InitiativePageLoader.InitiativePageAction.LoadGoodNewsSection(result.id))
        } else {
            collector.emit(
                InitiativePageLoader.InitiativePageAction.UpdateDisplayItem(
                    CampaignScreenState.GoodNews(
                        CampaignScreenState.SectionVisibility.Hidden,
                        CampaignScreenState.GoodNews.GoodNewsListState.Empty
                    )
                )
            )
        }

        // Last emission: on the loaded path every run sends the data, header and header-load
        // actions plus exactly six section actions, Counter and CreatedCampaign counted
        // separately.
        if (result.isShowCampaignSupported) {
            collector.emit(InitiativePageLoader.InitiativePageAction.LoadCampaignSupportedSection(result.id))
        } else {
            collector.emit(
                InitiativePageLoader.InitiativePageAction.UpdateDisplayItem(
                    CampaignScreenState.SupportedCampaign(
                        CampaignScreenState.SectionVisibility.Hidden,
                        CampaignScreenState.CampaignListState.Empty
                    )
                )
            )
        }
    }
}
