/*
 * Defines the closed set of events the feed screen can report, each case carrying only the values
 * needed to act on it. Every case is a data object or data class that implements FeedAction, and
 * most also implement a second interface naming their group (click, query, category, campaign,
 * Islamic, menu, dismissable, zakat, doa, SalingJaga, favorite). A consumer can therefore branch
 * on a whole group by type check or on a single case. Because FeedAction is sealed, a when over it
 * can be checked by the compiler for exhaustiveness.
 */
package app.doa

import app.common.ZakatSetting
import com.alvitec.android.commonandroid.nativedisplay.ClevertapNativeDisplay
import app.home.BottomNavbarMenuState
import app.home.MenuItem2
import app.home.ui.HomeCampaignType
import app.home.ui.SectionType
import app.insurance2.MembershipStatus
import app.common.ZakatPeriod
import source.IslamicLandingSource
import zakat.ZakatType

sealed interface FeedAction {
    data object OnAccountClick : FeedAction, ClickAction
    data object OnInboxClick : FeedAction, ClickAction
    data object OnLoveListClick : FeedAction, ClickAction
    /**
     * Unlike the account, inbox and love-list taps above, this wallet tap is not a ClickAction, so
     * code matching on ClickAction does not see it.
     */
    data object OnWalletSectionClicked : FeedAction
    data class OnSearchBarClick(val hintSearchPlaceholder: String) : FeedAction, ClickAction

    /**
     * The filter and sort cases each hold a single query String; nothing here parses or checks it.
     */
    data class OnFilterClick(val currentFilterQueries: String) : FeedAction, QueryAction
    data class FilterUpdate(val queries: String) : FeedAction, QueryAction
    data class OnSortClick(val currentSortQueries: String) : FeedAction, QueryAction
    data class SortUpdate(val queries: String) : FeedAction, QueryAction
    /**
     * Grouped with the query cases although it carries a section id rather than a query string.
     */
    data class OnLoadMoreResult(val sectionId: String) : FeedAction, QueryAction

    /**
     * Wraps a ScreenState.WalletAction so wallet events travel as a FeedAction; it belongs to no
     * group interface.
     */
    data class OnWalletAction(
        val action: ScreenState.WalletAction,
    ) : FeedAction

    data object OnExpandCategoryClick : FeedAction, CategoryAction
    data class OnCampaignCategoryClick(
        val categoryId: String,
        val categoryName: String,
    ) : FeedAction, CategoryAction

    /**
     * Position is a plain Int with no range enforced here.
     */
    data class OnCampaignClick(
        val campaignId: String,
        val sectionTitle: String,
        val position: Int,
        val homeCampaignType: HomeCampaignType,
    ) : FeedAction, CampaignAction

    data class OnMoreCampaignClick(
        val loadMoreTitle: String,
        val loadMoreUrl: String,
        val sectionTitle: String,
        val type: SectionType,
    ) : FeedAction, CampaignAction

    data class OnOpenAppLink(val appLink: String) : FeedAction

    /**
     * The percentage is not clamped here, so any Int can be sent.
     */
    data class OnScrollDepth(val percentage: Int) : FeedAction

    data class OnCoachMarkClosed(
        val state: BottomNavbarMenuState,
    ) : FeedAction

    /**
     * This case and OnIslamicLandingDestroyed do not implement IslamicAction, so matching on
     * IslamicAction alone misses them.
     */
    data object OnIslamicLandingCoachMarkClick : FeedAction
    data object OnIslamicLandingDestroyed : FeedAction
    data class OnIslamicCornerSectionDismissCloseButtonClick(val sectionId: String) : FeedAction, IslamicAction
    /**
     * Carries both the section id and the new toggle value, so the handler does not need to read
     * the previous state.
     */
    data class OnIslamicCornerLandingDismissEnableToggleChecked(val sectionId: String, val isEnable: Boolean): FeedAction, IslamicAction
    data object OnIslamicCornerSectionCardChooseLocationClick: FeedAction, IslamicAction
    data object OnIslamicCornerLandingSettingClick: FeedAction, IslamicAction
    data object OnIslamicCornerLandingPrayerTimeRetryClick: FeedAction, IslamicAction
    data object OnIslamicCornerLandingLocationClick: FeedAction, IslamicAction
    data class OnIslamicPrayerReminderEnableToggleChecked(val isEnable: Boolean): FeedAction, IslamicAction
    data class OnIslamicCornerSectionCardSeeDetailClick(val prayName: String): FeedAction, IslamicAction

    data class OnSeeMoreImpactReportClick(val deeplink: String): FeedAction

    data object OnDismissIslamicLandingBottomSheet : FeedAction, IslamicAction
    data class OnIslamicCornerLandingBackClick(val islamicLandingFrom: IslamicLandingSource): FeedAction, IslamicAction

    /**
     * The override means MenuAction declares a menu property, so all three product menu cases
     * expose their MenuItem2 through it without matching the exact case.
     */
    data class OnProductMenuClick(override val menu: MenuItem2) : FeedAction, MenuAction
    data class OnProductVerticalClick(override val menu: MenuItem2) : FeedAction, MenuAction
    data class OnProductHorizontalClick(override val menu: MenuItem2) : FeedAction, MenuAction

    data class OnWideImageClick(
        val appLink: String,
        val sectionTitle: String,
        val sectionId: String,
    ) : FeedAction

    /** A tap on a CleverTap native display row (ClevertapNativeItem). */
    data class OnClevertapNativeDisplayClick(val nativeDisplay: ClevertapNativeDisplay) : FeedAction

    data class OnDismissableImageClick(val appLink: String) : FeedAction, DismissableAction
    data class OnDismissableCloseClick(val sectionId: String) : FeedAction, DismissableAction
    data object OnRetryAll : FeedAction
    /**
     * The index is taken as given; no bounds check happens here.
     */
    data class OnRetrySection(val index: Int) : FeedAction

    data class OnNewsClick(
        val title: String,
        val url: String,
        val campaignId: String,
    ) : FeedAction

    data class OnZakatAdjustNowClick(val zakatSetting: ZakatSetting) : FeedAction, ZakatAction
    data class OnZakatResetClick(val zakatSetting: ZakatSetting) : FeedAction, ZakatAction
    /**
     * The primary constructor order is moreThanNisab, zakatAmount, zakatType, which differs from
     * the secondary constructor below, so positional arguments must match the constructor used.
     */
    data class OnZakatPayNowClick(
        val moreThanNisab: Boolean,
        val zakatAmount: Long,
        val zakatType: ZakatType,
    ) : FeedAction,
        ZakatAction {
        /**
         * Swaps the argument order and fixes the type to ZakatType.PROFESSION; for example
         * OnZakatPayNowClick(250000L, true) gives moreThanNisab = true, zakatAmount = 250000 and
         * zakatType = PROFESSION, equal to the primary form with those values.
         */
        constructor(zakatAmount: Long, moreThanNisab: Boolean) : this(moreThanNisab, zakatAmount, ZakatType.PROFESSION)
    }

    /**
     * Year and month are plain Ints with no range check here; the submit case below repeats these
     * fields and adds the reason text.
     */
    data class OnZakatDismissCloseButtonClick(
        val sectionId: String,
        val period: ZakatPeriod,
        val year: Int,
        val month: Int,
        val hasSetZakat: Boolean,
    ) : FeedAction, ZakatAction

    data class OnZakatDismissSubmitReasonClick(
        val sectionId: String,
        val period: ZakatPeriod,
        val year: Int,
        val month: Int,
        val reason: String,
        val hasSetZakat: Boolean,
    ) : FeedAction, ZakatAction

    /**
     * Each doa case that acts on one item pairs the section id with the DoaData, so the handler
     * knows both which section and which item are affected.
     */
    data class OnDoaReportConfirmed(
        val doaSectionId: String,
        val doa: DoaItemViewModel.DoaData,
        val reportContent: String,
    ) : FeedAction, DoaAction

    data class OnDoaBlockConfirmed(
        val doaSectionId: String,
        val doa: DoaItemViewModel.DoaData,
    ) : FeedAction, DoaAction

    data class OnDoaDeleteConfirmed(
        val doaSectionId: String,
        val doa: DoaItemViewModel.DoaData,
    ) : FeedAction, DoaAction

    data class OnAminClick(
        val doaSectionId: String,
        val doa: DoaItemViewModel.DoaData,
    ) : FeedAction, DoaAction

    data class OnSeeReportedDoa(
        val doaSectionId: String,
        val doa: DoaItemViewModel.DoaData,
    ) : FeedAction, DoaAction

    data class OnDoaMoreOptionClick(
        val doaSectionId: String,
        val doa: DoaItemViewModel.DoaData,
    ) : FeedAction, DoaAction

    /**
     * Identifies the doa by an Int id, whereas OnDoaCampaignClick below uses a Long campaign id.
     */
    data class OnDoaDetailClick(val doaId: Int) : FeedAction, DoaAction

    data object OnSeeAllDoaClick : FeedAction, DoaAction

    data class OnDoaCampaignClick(val campaignId: Long) : FeedAction, DoaAction {
        /**
         * Overrides the generated toString, so logs show the campaign id as CampaignId prints it
         * rather than the raw Long. equals and hashCode still compare the raw campaignId.
         */
        override fun toString(): String {
            return "OnDoaCampaignClick(campaign=${DoaItemViewModel.CampaignId(campaignId)})"
        }
    }

    /**
     * The SalingJagaUIEvent group covers this tap, the reload and the header card button.
     */
    data class OnSalingJagaSectionClick(
        val targetUrl: String,
        val membershipStatus: MembershipStatus,
    ) : FeedAction, SalingJagaUIEvent

    data object OnReloadSalingJagaSections : FeedAction, SalingJagaUIEvent

    data class OnHeaderCardButtonClick(
        val buttonText: String,
        val title: String,
        val buttonUrl: String,
    ) : FeedAction, SalingJagaUIEvent

    /**
     * Carries both the index and the name of the chosen category, so a handler can use either
     * without a lookup.
     */
    data class OnFavoriteCategoryClick(
        val sectionId: String,
        val selectedCategoryIndex: Int,
        val selectedCategoryName: String,
    ) : FeedAction, FavoriteUIEvent

    data object OnMoreCategoryClick : FeedAction, FavoriteUIEvent
}
