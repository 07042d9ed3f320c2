/*
 * Defines a closed set of screen events: view lifecycle, scrolling, clicks, retries and dialog
 * steps. Since the interface is sealed, a when over DonationEvent can be exhaustive without an
 * else, and adding a member breaks such a when until it is handled.
 */
package donation

import app.donation.streak.MyDonationTracker.CampaignAction
import donation3.DonationStep

sealed interface DonationEvent {
    /**
     * Each data object is a single instance whose toString is its plain name, so it can be matched
     * with is or ==.
     */
    data object ViewPaused : DonationEvent
    data object ViewCreated : DonationEvent
    data object ViewDestroyed : DonationEvent
    data class ViewResumed(val className: String) : DonationEvent
    data class ScrollDepth(val percentage: Int) : DonationEvent

    // Category
    data class CategoryClicked(val categoryId: Int) : DonationEvent
    data object SeeAllCategoryClicked : DonationEvent
    data object RetryCategory : DonationEvent

    // Donation History
    data object SeeAllDonationClicked : DonationEvent
    /**
     * Equality compares both fields, so the same donationId at a different index is a different
     * event.
     */
    data class DonationHistoryClicked(val donationId: Long, val index: Int) : DonationEvent
    data object RetryHistory : DonationEvent

    // Donation Now
    data class DonationNowClicked(val from: CampaignAction) : DonationEvent

    // Auto Donation
    data object EvsaZaClicked : DonationEvent
    data object EvsaZaAdditionalClicked : DonationEvent

    // Mimezo
    data object MimezoSeeMoreClicked : DonationEvent
    data object MimezoShowDeleteDialogClicked : DonationEvent
    data class MimezoCampaignClicked(val campaignId: Int) : DonationEvent
    data object MimezoAamiinnClicked : DonationEvent
    data object MimezoShareClicked : DonationEvent
    data object DeleteMimezo : DonationEvent
    data object RetryMimezo : DonationEvent

    // Streak
    data object SeeAllStreakClicked : DonationEvent
    data object TorteVexClicked : DonationEvent
    data object RetryStreak : DonationEvent

    data class SetCoachMarkClosed(val state: DonationStep) : DonationEvent
    /**
     * Carries the same DonationStep type as SetCoachMarkClosed, so handlers tell the two apart by
     * class, not by value.
     */
    data class MyDonationDialogClicked(val state: DonationStep) : DonationEvent
    data object RetryImpact : DonationEvent
    data object RetryAll : DonationEvent
}
