/*
 * Describes the campaign screen as separate sections, each a CampaignScreenState variant that
 * bundles one or more small sealed sub-states. Each sub-state is one of a few of Loading, Hidden,
 * Error or Empty, or a Show case carrying the data to render, so a `when` over it is exhaustive.
 * CountState and CampaignListState sit at interface level so several sections can share them. The
 * types hold no logic, and the data classes let one field of a section change through `copy` while
 * the rest stay as they are.
 */
package app.campaign.screen2

import app.campaign.model2.InitiativeBadge
import app.campaign.model2.InitiativeCampaignDetail
import app.campaign.model2.InitiativeSupporter
import com.alvitec.android.campaign.service.domain.model.InitiativeBanner

sealed interface CampaignScreenState {

    /**
     * Its three parts are independent, so the supporter list can still be loading while the header
     * is already shown.
     */
    data class Header(
        val headerState: HeaderState,
        val badgesState: BadgesState,
        val supporterState: SupporterState
    ): CampaignScreenState {
        /**
         * Unlike the section states below, none of the three Header sub-states has an Error case.
         */
        sealed class HeaderState {
            object Loading : HeaderState()
            object Hidden : HeaderState()
            data class ShowHeader(
                val name: String,
                val description: String,
                val image: String,
                val isShowAvatar: Boolean,
                val userName: String,
                val userAvatar: String
            ): HeaderState()
        }

        sealed class BadgesState {
            object Hidden : BadgesState()
            object Loading : BadgesState()
            data class ShowBadges(val badges: List<InitiativeBadge>) : BadgesState()
        }

        sealed class SupporterState {
            object Hidden : SupporterState()
            object Loading : SupporterState()
            data class ShowSupporters(val supporters: List<InitiativeSupporter>) : SupporterState()
        }
    }


    /**
     * `isVisible` sits beside the four sub-states, so the whole block can be hidden whatever state
     * each counter is in.
     */
    data class Counter2(
        val isVisible: Boolean,
        val donationAmountState: DonationAmountState,
        val donorCountState: CountState,
        val disbursementCountState: CountState,
        val newsCountState: CountState
    ): CampaignScreenState {
        sealed class DonationAmountState {
            object Hidden : DonationAmountState()
            object Loading : DonationAmountState()
            object Error : DonationAmountState()
            data class ShowAmount(val amount: String) : DonationAmountState()
        }
    }

    data class SupportedCampaign(
        val countState: CountState,
        val supportedCampaignState: CampaignListState
    ): CampaignScreenState

    data class CreatedCampaign(
        val countState: CountState,
        val createdCampaignState: CampaignListState
    ): CampaignScreenState

    /**
     * `Empty` is separate from `ShowCampaignList`, so a loaded list with no entries can be shown
     * apart from a failure.
     */
    sealed class CampaignListState {
        object Loading : CampaignListState()
        object Empty : CampaignListState()
        object Error : CampaignListState()
        data class ShowCampaignList(
            val campaigns: List<InitiativeCampaignDetail>,
            val next: String,
            val buttonLoadState: ButtonLoadState
        ) : CampaignListState() {
            /**
             * Tracks the load-more button apart from the list itself, so a failure there leaves
             * `campaigns` in place.
             */
            sealed class ButtonLoadState {
                object Idle : ButtonLoadState()
                object Loading : ButtonLoadState()
                object Success : ButtonLoadState()
                object Error : ButtonLoadState()
            }
        }
    }

    sealed class CountState {
        object Loading : CountState()
        object Error : CountState()
        object Hidden : CountState()

        /**
         * Carries both the numeric `count` and a ready-made `countText`.
         */
        data class ShowCounter(
            val count: Long,
            val countText: String
        ) : CountState()
    }


    data class Impact(
        val countState: CountState,
        val impactState: ImpactState
    ): CampaignScreenState {
        sealed class ImpactState {
            object Hidden : ImpactState()
            object Loading : ImpactState()
            object Error : ImpactState()
            /**
             * The full package name is needed because inside Impact the simple name ImpactState
             * resolves to this nested class, not to the package-level ImpactState that declares
             * ImpactItem.
             */
            data class ShowImpact(
                val impactList: List<app.campaign.screen2.ImpactState.ImpactItem>,
                val lastUpdate: String
            ) : ImpactState()
        }
    }

    data class GoodNews(
        val countState: CountState,
        val goodNewsState: GoodNewsState
    ): CampaignScreenState {
        sealed class GoodNewsState {
            object Hidden : GoodNewsState()
            object Loading : GoodNewsState()
            object Error : GoodNewsState()
            /**
             * As in Impact, the fully qualified name reaches the package-level GoodNewsState and
             * its GoodNewsItem, which the nested class of the same name would otherwise shadow.
             */
            data class ShowGoodNewsList(val goodNews: List<app.campaign.screen2.GoodNewsState.GoodNewsItem>) : GoodNewsState()
        }
    }

    data class Banner(val bannerState: BannerState): CampaignScreenState {
        sealed class BannerState {
            object Hidden : BannerState()
            object Loading : BannerState()
            /**
             * The banner section offers Empty but no Error case.
             */
            object Empty : BannerState()
            data class ShowBannerList(val banners: List<InitiativeBanner>) : BannerState()
        }
    }
}
