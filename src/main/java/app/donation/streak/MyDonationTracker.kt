/*
 * Turns each my-donation event into one CleverTap event, with a fixed name and snake_case
 * parameter keys. The caller builds an Event subtype and passes it to track, which maps it to a
 * name and a parameter map, reads the current session and sends the result through
 * cleverTapAnalytics. Enum fields are sent as their lower-case value string rather than their
 * name. Nothing is cached between calls, so each event carries whichever user is signed in at that
 * moment.
 */
package app.donation.streak

import analytics4.EventSink
import app.user.repository.PaymentRepository

/**
 * Sends the my-donation screens' events (the screen itself, its sections, the streak calendar and
 * a donation's detail) to CleverTap, each with the signed-in user and the source "Android".
 */
class MyDonationTracker(
    private val firebaseAnalytics: EventSink,
    private val cleverTapAnalytics: EventSink,
    private val userRepository: PaymentRepository,
) {

    /** Where a "donate now" tap came from. */
    interface CampaignAction

    /** The empty states of the my-donation sections, each with its own "donate now" button. */
    enum class EmptyStateSource(val value: String) : CampaignAction {
        /**
         * track sends the value string, not the enum name, as "from": EMPTY_STATE_CATEGORY goes
         * out as "empty_state_category".
         */
        EMPTY_STATE_CATEGORY("empty_state_category"),
        EMPTY_STATE_DUA("empty_state_dua"),
        EMPTY_STATE_HISTORY("empty_state_history"),
    }

    /** The part of the app that an event comes from. */
    enum class Source(val value: String) {
        /**
         * The value is sent as "section" for SectionClicked and as "from" for a donation detail
         * (Params).
         */
        MY_DONATION("my_donation"),
        KINDNESS_NOTE("kindness_note"),
        STREAK_SECTION("streak_section"),
        DONATION_HISTORY_SECTION("donation_history_section"),
        DONATED_CATEGORY_SECTION("donated_category_section"),
        REMEMBER_THIS_DUA("remember_this_dua"),
    }

    /**
     * Event is sealed, so the when in track must cover every subtype; adding a subtype will not
     * compile until it gets its own branch there.
     */
    sealed class Event {
        data object Opened : Event()
        data object EvsaZaTapped : Event()
        data class ScreenResumed(val className: String) : Event()
        data class StreakLoaded(val streakCount: String, val maxStreakCount: String) : Event()
        /**
         * Only an EmptyStateSource gives a value string here; any other CampaignAction is sent
         * through its toString().
         */
        data class DonationNowClicked(val from: CampaignAction) : Event()
        data class ScrollDepthReached(val percentage: String, val date: String) : Event()
        data class SectionClicked(val source: Source) : Event()
        data class KindnessNoteShared(
            val campaignId: String,
            val campaignTitle: String,
            val kindnessNoteId: String,
            val kindnessNoteText: String,
            val kindnessNoteTitle: String,
        ) : Event()
        /**
         * This flag is the only parameter sent as a Boolean; all the others are strings.
         */
        data class BannerClicked(val isDonatedAllCategory: Boolean) : Event()
        data class MonthSelected(val year: String, val month: String) : Event()

        /** A donation's detail opened from [source]. */
        data class Params(
            val source: Source,
            val donationId: String,
            val categoryName: String,
            val campaignerId: String,
            val amount: String,
            val paymentMethod: String,
            val paymentStatus: String,
            val campaignSlug: String,
            val campaignTitle: String,
            val note: String?,
        ) : Event()
    }

    fun track(event: Event) {
        val (name, params) = when (event) {
            // The explicit type arguments let the empty maps share the Map<String, Any> type of
            // the other branches, so the Pair can be destructured.
            Event.Opened -> "Donation calendar opened" to emptyMap<String, Any>()
            Event.EvsaZaTapped -> "My donation auto donation clicked" to emptyMap<String, Any>()
            is Event.ScreenResumed -> "My donation viewed" to mapOf("screen_name" to event.className)
            is Event.StreakLoaded -> "Donation streak loaded" to mapOf(
                "streak_count" to event.streakCount,
                "max_streak_count" to event.maxStreakCount,
            )
            is Event.DonationNowClicked -> "My donation donate now clicked" to mapOf(
                "from" to ((event.from as? EmptyStateSource)?.value ?: event.from.toString()),
            )
            is Event.ScrollDepthReached -> "My donation scrolled" to mapOf(
                "scroll_depth" to event.percentage,
                "date" to event.date,
            )
            is Event.SectionClicked -> "My donation section clicked" to mapOf("section" to event.source.value)
            is Event.KindnessNoteShared -> "Kindness note shared" to mapOf(
                "campaign_id" to event.campaignId,
                "project_name" to event.campaignTitle,
                "kindness_note_id" to event.kindnessNoteId,
                "kindness_note_text" to event.kindnessNoteText,
                "kindness_note_title" to event.kindnessNoteTitle,
            )
            is Event.BannerClicked -> "Donated category banner clicked" to mapOf(
                "is_donated_all_category" to event.isDonatedAllCategory,
            )
            is Event.MonthSelected -> "Donation calendar month selected" to mapOf(
                "year" to event.year,
                "month" to event.month,
            )
            is Event.Params -> "Donation detail opened" to mapOf(
                "from" to event.source.value,
                "donation_id" to event.donationId,
                "category_name" to event.categoryName,
                "campaigner_id" to event.campaignerId,
                "payment_amount" to event.amount,
                "payment_method" to event.paymentMethod,
                "payment_status" to event.paymentStatus,
                "campaign_slug" to event.campaignSlug,
                "project_name" to event.campaignTitle,
                "comment" to event.note.orEmpty(),
            )
        }
        // The session is read again on every call instead of being kept from construction.
        val user = userRepository.getSession()
        // The user and source entries are added after the event's own map, so on a duplicate key
        // they would win. DonationNowClicked(EMPTY_STATE_DUA) sends from=empty_state_dua, then
        // user_id and source=Android.
        cleverTapAnalytics.logEvent(name, params + mapOf("user_id" to user.id, "source" to "Android"))
    }
}
