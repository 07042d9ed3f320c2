/*
 * Maps each Event to a CleverTap event name and property map in a single when, then appends the
 * source before logging. execute and track do the same work: execute rejects a null event and
 * forwards the rest to track. InteractionPayload and Params extend Event, so their subtypes pass
 * through the same when.
 */
package session.analytics

import analytics4.EventSink
import app.common.usecase.UseCaseWithContext

/**
 * Logs the referral flow to CleverTap: entering and checking the code, the phone number step,
 * the result and error screens and the donate-later dialog. Every event carries the source
 * "android".
 */
class TrackReferralInteractionUseCase(
    private val cleverTapAnalytics: EventSink
) : UseCaseWithContext<Unit, TrackReferralInteractionUseCase.Event>() {

    /**
     * Status names are sent lowercased, so DIALOG_SUCCESS goes out as "dialog_success".
     */
    enum class Status { SUCCESS, FAILED, DIALOG_SUCCESS }

    /**
     * Reason is lowercased as well, so MAX_QUOTA is sent as "max_quota".
     */
    enum class Reason { USER_ALREADY_DONATE, USER_ALREADY_REDEEM, PHONE_ALREADY_USED, SYSTEM_FAILED, MAX_QUOTA }

    sealed class Event {
        data object ReferralInputCodeViewed : Event()
        data class ReferralCodeEntered(val referralCode: String) : Event()
        data class ViewResultSuccess(val referralCode: String) : Event()
        data class ResultStatus(val status: Status) : Event()
        /**
         * ReferralFailed, BackToHomeFailed and DonateLaterFailed are plain classes, so two
         * instances never compare equal. The when matches them by type with is.
         */
        class ReferralFailed : Event()
        data class ReferralErrorViewed(val reason: Reason) : Event()
        class BackToHomeFailed : Event()
        class DonateLaterFailed : Event()
        data class DonateNowClicked(val status: Status) : Event()
    }

    sealed class InteractionPayload : Event() {
        data class PhoneNumberEntered(val phoneNumber: String) : InteractionPayload()
    }

    sealed class Params : Event() {
        data object ReferralSubmitted : Params()
    }

    /**
     * requireNotNull throws IllegalArgumentException for a null event, so nothing is logged in
     * that case.
     */
    override suspend fun execute(params: Event?) = track(requireNotNull(params))

    fun track(event: Event) {
        // The when is exhaustive over the sealed hierarchy, so a new Event subtype will not
        // compile until it gets a branch here.
        val (name, properties) = when (event) {
            Event.ReferralInputCodeViewed -> "Referral input code viewed" to emptyMap<String, String>()
            is Event.ReferralCodeEntered -> "Referral code entered" to mapOf("referral_code" to event.referralCode)
            is InteractionPayload.PhoneNumberEntered -> "Referral phone number entered" to mapOf("phone_number" to event.phoneNumber)
            Params.ReferralSubmitted -> "Referral submitted" to emptyMap<String, String>()
            is Event.ViewResultSuccess -> "Referral result viewed" to mapOf("referral_code" to event.referralCode, "status" to status(Status.SUCCESS))
            is Event.ResultStatus -> "Referral result clicked" to mapOf("status" to status(event.status))
            is Event.ReferralFailed -> "Referral result clicked" to mapOf("status" to status(Status.FAILED))
            is Event.ReferralErrorViewed -> "Referral error viewed" to mapOf("reason" to event.reason.name.lowercase())
            is Event.BackToHomeFailed -> "Referral back to home clicked" to mapOf("status" to status(Status.FAILED))
            is Event.DonateLaterFailed -> "Referral donate later clicked" to mapOf("status" to status(Status.FAILED))
            is Event.DonateNowClicked -> "Referral donate now clicked" to mapOf("status" to status(event.status))
        }
        // The source pair is added last, so it would replace a "source" key set by a branch. No
        // branch sets one.
        cleverTapAnalytics.logEvent(name, properties + ("source" to "android"))
    }

    private fun status(status: Status) = status.name.lowercase()
}
