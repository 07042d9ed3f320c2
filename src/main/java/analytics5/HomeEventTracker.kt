/*
 * Turns home-screen user actions, modeled as a closed set of event values, into named analytics
 * events with string property maps. A caller passes a HomeEvent to invoke, or to execute through
 * the suspend invoker base, and one when expression picks the sink, event name and properties for
 * each case. Only the page-view case goes to the firebase sink; every other case goes to the
 * CleverTap sink, and any throwable raised while logging goes to the crash sink instead of
 * reaching the caller. Some handlers read the session id from the repository while they log, so a
 * session must be available when those events fire.
 */
package analytics5

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import app.insurance2.MembershipStatus
import app.user.repository.PaymentRepository
import page.PageType

/**
 * Holds only injected read-only collaborators and no mutable state, so each call stands alone and
 * calls may come in any order.
 */
class HomeEventTracker(
    private val cleverTapAnalytics: EventSink,
    private val userRepository: PaymentRepository,
    private val crashAnalytics: EventSink,
    private val firebaseAnalytics: EventSink
) : SuspendInvoker<HomeEventTracker.HomeEvent, Unit>() {

    /**
     * Each subtype has exactly one branch in invoke, so a new subtype needs a new branch there
     * before it is logged.
     */
    sealed interface HomeEvent {
        data class SearchBarClick(val from: String) : HomeEvent
        data object EnterProductList : HomeEvent

        /**
         * menu is sent as button_product and from as from, both unchanged.
         */
        data class ProductClick(val menu: String, val from: String) :
            HomeEvent

        data object SeeMoreImpactReportClick : HomeEvent

        data object HomeOtherCategoryClick : HomeEvent

        data object ExpandCategoryClick : HomeEvent

        data object SeeAllCampaignFromCategoryClick : HomeEvent

        data class CategoryOptionClick(val selectedCategoryName: String) : HomeEvent

        data class CampaignCategoryClick(val category: String) : HomeEvent

        data class FavoriteCategoryClick(val selectedCategoryName: String) : HomeEvent

        data class ModifyFavoriteCategory(val modifiedCategoryName: String) : HomeEvent

        data object FavoriteCategoryChangeBtnClick : HomeEvent

        data object FavoriteCategorySaveBtnClick : HomeEvent

        data object TopUpBalanceWalletClick : HomeEvent

        /**
         * The three fields are sent in declaration order as deeplink, section_title and
         * section_id.
         */
        data class WideImageClick(
            val deeplink: String,
            val sectionTitle: String,
            val sectionId: String
        ) : HomeEvent

        data class SortClick(val sortSelected: String) : HomeEvent
        data class FilterClick(val filterSelected: String) : HomeEvent

        data object DoaDetailClick : HomeEvent
        data class LoveListClick(val from: String) : HomeEvent
        data object AccountClicked : HomeEvent
        data object InboxButtonClick : HomeEvent

        data object SeeAllDoaClick : HomeEvent

        data object DismissableImageClick : HomeEvent

        data object DismissableCloseClick : HomeEvent

        data class HeaderCardButtonClick(val title: String, val buttonText: String, val buttonUrl: String) : HomeEvent

        /**
         * The status is not sent as an object but as its name in lower case.
         */
        data class SalingJagaClick(val status: MembershipStatus) : HomeEvent

        /**
         * percentage and timestamp are already strings and are forwarded as they are, with no
         * parsing or range check.
         */
        data class ScrollDepth(
            val pageType: PageType,
            val percentage: String,
            val timestamp: String
        ) : HomeEvent

        /**
         * The only event routed to the firebase sink rather than the CleverTap sink.
         */
        data object HomePageViewed : HomeEvent
    }

    /**
     * Does not suspend itself; it only forwards to invoke, so a null params meets the same null
     * check.
     */
    override suspend fun execute(params: HomeEvent?) = invoke(params)

    operator fun invoke(event: HomeEvent?) {
        // Runs before the try block, so a null event throws IllegalArgumentException to the caller
        // instead of being reported to the crash sink.
        requireNotNull(event)
        // Covers every branch and helper, so failures from a sink or from the session lookup are
        // all caught below.
        try {
            when (event) {
                is HomeEvent.TopUpBalanceWalletClick -> trackTopUpClick()
                is HomeEvent.ProductClick -> {
                    cleverTapAnalytics.logEvent(
                        "Product buttons clicked",
                        mapOf(
                            "button_product" to event.menu,
                            "from" to event.from
                        )
                    )
                }

                is HomeEvent.FavoriteCategoryClick -> {
                    // Same event name as the CategoryOptionClick branch, but the property key here
                    // is top3category_select, which is what tells the two apart.
                    cleverTapAnalytics.logEvent(
                        "pilih kategori favoritmu section",
                        mapOf("top3category_select" to event.selectedCategoryName),
                    )
                }

                is HomeEvent.CampaignCategoryClick -> {
                    cleverTapAnalytics.logEvent(
                        "pilih kategori",
                        mapOf("category_select" to event.category),
                    )
                }

                is HomeEvent.WideImageClick -> trackBannerClick(event)
                is HomeEvent.SortClick -> {
                    // The from value is fixed, whatever screen sent the event.
                    cleverTapAnalytics.logEvent(
                        "Sort selected", mapOf(
                            "sort" to event.sortSelected,
                            "from" to "penggalangan dana lainnya"
                        )
                    )
                }

                is HomeEvent.FilterClick -> {
                    // Like SortClick, this sends a fixed from value; only the chosen filter comes
                    // from the event.
                    cleverTapAnalytics.logEvent(
                        "Filter penggalangan dana lainnya clicked",
                        mapOf(
                            "filter_selected" to event.filterSelected,
                            "from" to "penggalangan dana lainnya"
                        )
                    )
                }

                is HomeEvent.CategoryOptionClick -> {
                    // Same event name as FavoriteCategoryClick and
                    // SeeAllCampaignFromCategoryClick; only the key category_select marks this
                    // case.
                    cleverTapAnalytics.logEvent(
                        "pilih kategori favoritmu section",
                        mapOf("category_select" to event.selectedCategoryName),
                    )
                }

                is HomeEvent.ModifyFavoriteCategory -> {
                    // One of four branches that share this event name; this one and
                    // HomeOtherCategoryClick and the change and save buttons differ only by
                    // property key and value.
                    cleverTapAnalytics.logEvent(
                        "modify kategori favoritmu section",
                        mapOf("category_select" to event.modifiedCategoryName),
                    )
                }

                is HomeEvent.SearchBarClick -> {
                    cleverTapAnalytics.logEvent(
                        "Search Bar selected", mapOf(
                            "from" to event.from
                        )
                    )
                }

                is HomeEvent.LoveListClick -> {
                    cleverTapAnalytics.logEvent(
                        "Lovelist selected", mapOf(
                            "from" to event.from
                        )
                    )
                }

                is HomeEvent.HeaderCardButtonClick -> trackHeaderCardClick(event)
                is HomeEvent.SalingJagaClick -> trackSalingJagaClick(event)
                is HomeEvent.ScrollDepth -> trackScrollDepth(event)

                // Simple events carry a name and no property map.
                HomeEvent.EnterProductList -> cleverTapAnalytics.logSimpleEvent("product list viewed")
                HomeEvent.SeeMoreImpactReportClick -> cleverTapAnalytics.logSimpleEvent("Lihat impact clicked")
                // The property key expand_button, not modify_button, marks this apart from the
                // change and save branches below.
                HomeEvent.HomeOtherCategoryClick -> cleverTapAnalytics.logEvent(
                    "modify kategori favoritmu section",
                    mapOf("expand_button" to "kategori favoritmu lainnya")
                )

                HomeEvent.ExpandCategoryClick -> cleverTapAnalytics.logEvent(
                    "expand button clicked",
                    mapOf("from" to "donasi ke kategori lain"),
                )

                HomeEvent.DismissableImageClick -> cleverTapAnalytics.logSimpleEvent("Card image dismissable clicked")
                HomeEvent.DismissableCloseClick -> cleverTapAnalytics.logSimpleEvent("Dismiss card clicked")
                HomeEvent.DoaDetailClick -> cleverTapAnalytics.logEvent("Individual doa page", mapOf("from" to "homepage"))
                HomeEvent.SeeAllDoaClick -> cleverTapAnalytics.logEvent("Semua Doa page", mapOf("from" to "homepage - Lihat semua"))

                HomeEvent.FavoriteCategoryChangeBtnClick -> cleverTapAnalytics.logEvent(
                    "modify kategori favoritmu section",
                    mapOf("modify_button" to "kategori favoritmu ubah")
                )
                HomeEvent.FavoriteCategorySaveBtnClick -> cleverTapAnalytics.logEvent(
                    "modify kategori favoritmu section",
                    mapOf("modify_button" to "kategori favoritmu simpan")
                )
                HomeEvent.SeeAllCampaignFromCategoryClick -> cleverTapAnalytics.logEvent(
                    "pilih kategori favoritmu section",
                    mapOf("expand_button" to "category favoritmu semua"),
                )
                HomeEvent.InboxButtonClick -> cleverTapAnalytics.logSimpleEvent("Inbox button clicked")
                // Uses snake_case naming, unlike the sentence-style names sent to CleverTap.
                HomeEvent.HomePageViewed -> firebaseAnalytics.logSimpleEvent("homepage_viewed")
                HomeEvent.AccountClicked -> cleverTapAnalytics.logSimpleEvent("Account clicked")
            }
        } catch (e: Throwable) {
            // Catches Throwable, so even Errors are swallowed; the event is dropped and invoke
            // returns normally.
            crashAnalytics.logException(e)
        }
    }

    /**
     * linkedMapOf keeps the keys in insertion order: deeplink, then section_title, then
     * section_id.
     */
    private fun trackBannerClick(event: HomeEvent.WideImageClick) {
        cleverTapAnalytics.logEvent(
            "Banner selected",
            linkedMapOf(
                "deeplink" to event.deeplink,
                "section_title" to event.sectionTitle,
                "section_id" to event.sectionId
            )
        )
    }

    /**
     * The session id is read at log time; if getSession throws, the handler at the catch reports
     * it and no event is sent.
     */
    private fun trackHeaderCardClick(event: HomeEvent.HeaderCardButtonClick) {
        cleverTapAnalytics.logEvent(
            "Header card CTA clicked",
            mapOf(
                "title_name" to event.title,
                "cta_name" to event.buttonText,
                "destination" to event.buttonUrl,
                "user_id" to userRepository.getSession().id
            )
        )
    }

    /**
     * screen_name is fixed to homepage_screen. The status name is lowercased, so a status named
     * ACTIVE would be sent as active.
     */
    private fun trackSalingJagaClick(event: HomeEvent.SalingJagaClick) {
        cleverTapAnalytics.logEvent(
            "Saling Jaga section selected",
            mapOf(
                "screen_name" to "homepage_screen",
                "status" to event.status.name.lowercase(),
                "user_id" to userRepository.getSession().id
            )
        )
    }

    /**
     * Unlike the top-up and Saling Jaga handlers, screen_name comes from the event's pageType
     * rather than a fixed homepage value, so the same event name can describe several screens.
     */
    private fun trackScrollDepth(event: HomeEvent.ScrollDepth) {
        cleverTapAnalytics.logEvent(
            "Scroll Depth",
            mapOf(
                "screen_name" to event.pageType.screenName,
                "scroll_depth" to event.percentage,
                "timestamp" to event.timestamp
            )
        )
    }

    /**
     * Sends the fixed homepage screen name together with the session id, read the same way as in
     * the header card handler.
     */
    private fun trackTopUpClick() {
        cleverTapAnalytics.logEvent(
            "Topup saldo selected",
            mapOf(
                "screen_name" to "homepage_screen",
                "user_id" to userRepository.getSession().id
            )
        )
    }
}
