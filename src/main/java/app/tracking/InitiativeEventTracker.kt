/*
 * Turns user interactions on an initiative screen into named analytics events, each with a
 * string-keyed property map. A caller builds one InitiativeEvent value and passes it to execute or
 * invoke. invoke rejects null, picks the branch for the event's subtype, reads the current
 * session's user id from the payment repository, and makes one logEvent call on the event sink. No
 * state is kept between calls, so events are independent and can arrive in any order. Every map
 * carries "source" set to "android" and the event's initiative id, plus fields specific to the
 * subtype.
 */
package app.tracking

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import app.user.repository.PaymentRepository

/**
 * Both dependencies are only read. The repository's session is fetched inside each branch at the
 * moment the event is logged, not when the tracker is built, so a change of session between two
 * events shows in the second one.
 */
class InitiativeEventTracker(
    private val clevertapAnalytic: EventSink,
    private val userRepository: PaymentRepository,
) : SuspendInvoker<InitiativeEventTracker.InitiativeEvent, Unit>() {

    /**
     * A closed set of 21 event payloads. Each field is copied into the logged map as it stands:
     * nothing here trims, validates or rejects values, so an empty initiativeId or from is sent as
     * an empty string.
     */
    sealed interface InitiativeEvent {

        /**
         * Logged as "initiative viewed", with from under the "from" key and no screen_name.
         */
        data class EnterPage(val initiativeId: String, val from: String) : InitiativeEvent

        /**
         * Logged as "initiative selected" with screen_name "campaign_page". This is the only
         * branch that uses that screen name; every other event that sets screen_name uses
         * "initiative_page".
         */
        data class InitiativeSelected(
            val initiativeId: String,
            val projectId: String
        ) : InitiativeEvent

        /**
         * Logged under the event name "initiative closed", not a name containing "back".
         */
        data class BackButtonClicked(val initiativeId: String) : InitiativeEvent
        data class ShareButtonClicked(val initiativeId: String) : InitiativeEvent
        /**
         * Its branch adds an "initiative verified" property whose text is a constant literal in
         * the branch, not a value taken from the event.
         */
        data class VerifiedButtonClicked(val initiativeId: String) : InitiativeEvent

        /**
         * badgeTitle is sent under "initiative badges", the same key BadgeClosed uses, so opening
         * and closing one badge log matching values.
         */
        data class BadgeClicked(val initiativeId: String, val badgeTitle: String) : InitiativeEvent
        data class DescriptionClicked(val initiativeId: String) : InitiativeEvent
        data class SupporterClicked(val initiativeId: String) : InitiativeEvent
        data class ImpactClicked(val initiativeId: String) : InitiativeEvent

        data class BadgeClosed(val initiativeId: String, val badgeTitle: String) : InitiativeEvent
        /**
         * The only event logged without "user_id". Its map holds just "source" and
         * "initiative_id", so the repository is never consulted for it.
         */
        data class VerifiedClosed(val initiativeId: String) : InitiativeEvent
        data class DescriptionClosed(val initiativeId: String) : InitiativeEvent
        /**
         * SupporterClosed, ImpactClosed and GoodNewsClosed each send from under "from" in addition
         * to the common keys.
         */
        data class SupporterClosed(val initiativeId: String, val from: String) : InitiativeEvent
        data class ImpactClosed(val initiativeId: String, val from: String) : InitiativeEvent

        /**
         * Uses the same five keys as InitiativeSelected, but with screen_name "initiative_page"
         * and the event name "campaign created initiative selected".
         */
        data class CampaignCreatedSelected(
            val initiativeId: String,
            val projectId: String
        ) : InitiativeEvent

        /**
         * The Loaded variants carry only the initiative id. Their branches add screen_name
         * "initiative_page" and the session user id.
         */
        data class CampaignCreatedLoaded(val initiativeId: String) : InitiativeEvent


        /**
         * Differs from CampaignCreatedSelected only in the event name, "campaign supported
         * initiative selected".
         */
        data class CampaignSupportedSelected(
            val initiativeId: String,
            val projectId: String
        ) : InitiativeEvent

        data class CampaignSupportedLoaded(val initiativeId: String) : InitiativeEvent
        /**
         * GoodNewsClicked and GoodNewsClosed both log screen_name "initiative_page"; only the
         * close event also carries from.
         */
        data class GoodNewsClicked(val initiativeId: String) : InitiativeEvent
        data class GoodNewsClosed(val initiativeId: String, val from: String) : InitiativeEvent

        /**
         * bannerIndex goes into the map as an Int under "banner_initiative", not converted to
         * text. For example, BannerClicked("i1", 2, "u") logs banner_initiative 2 as a number and
         * banner_url "u".
         */
        data class BannerClicked(
            val initiativeId: String,
            val bannerIndex: Int,
            val bannerUrl: String
        ) : InitiativeEvent
    }

    /**
     * Suspending entry point that does no suspending work of its own. It calls the non-suspending
     * invoke directly, so logging runs on whichever dispatcher the caller's coroutine is using,
     * and the result is Unit.
     */
    override suspend fun execute(params: InitiativeEventTracker.InitiativeEvent?) = invoke(params)

    /**
     * Plain function that callers outside a coroutine can use directly. When the event is not
     * null, every branch makes exactly one logEvent call and then returns.
     */
    fun invoke(param: InitiativeEvent?) {
        // execute passes its nullable params straight through, so this is where a null from either
        // entry point is rejected. requireNotNull throws IllegalArgumentException before the
        // repository or the sink is touched.
        val event = requireNotNull(param)
        // Each of the 21 subtypes has its own branch, and each branch builds a fresh map. Because
        // the subject's type is sealed, the compiler flags a new subtype that has no branch here.
        // For example, ShareButtonClicked("42") logs "share initiative clicked" with user_id from
        // the session, source "android" and initiative_id "42".
        when (event) {
            is InitiativeEvent.InitiativeSelected -> clevertapAnalytic.logEvent(
                "initiative selected",
                mapOf(
                    "screen_name" to "campaign_page",
                    "user_id" to userRepository.getSession().id,
                    "source" to "android",
                    "initiative_id" to event.initiativeId,
                    "project_id" to event.projectId
                )
            )

            is InitiativeEvent.EnterPage -> clevertapAnalytic.logEvent(
                "initiative viewed",
                mapOf(
                    "user_id" to userRepository.getSession().id,
                    "from" to event.from,
                    "source" to "android",
                    "initiative_id" to event.initiativeId
                )
            )

            is InitiativeEvent.BackButtonClicked -> clevertapAnalytic.logEvent(
                "initiative closed",
                mapOf(
                    "user_id" to userRepository.getSession().id,
                    "source" to "android",
                    "initiative_id" to event.initiativeId,
                )
            )
            is InitiativeEvent.ShareButtonClicked -> clevertapAnalytic.logEvent(
                "share initiative clicked",
                mapOf(
                    "user_id" to userRepository.getSession().id,
                    "source" to "android",
                    "initiative_id" to event.initiativeId,
                )
            )
            is InitiativeEvent.VerifiedButtonClicked -> clevertapAnalytic.logEvent(
                "verified initiative clicked",
                mapOf(
                    "initiative verified" to "100% terverifikasi oleh tim Contoh",
                    "user_id" to userRepository.getSession().id,
                    "source" to "android",
                    "initiative_id" to event.initiativeId,
                )
            )
            is InitiativeEvent.BadgeClicked -> clevertapAnalytic.logEvent(
                "badges initiative clicked",
                mapOf(
                    "initiative badges" to event.badgeTitle,
                    "user_id" to userRepository.getSession().id,
                    "source" to "android",
                    "initiative_id" to event.initiativeId,
                )
            )
            is InitiativeEvent.DescriptionClicked -> clevertapAnalytic.logEvent(
                "description initiative clicked",
                mapOf(
                    "user_id" to userRepository.getSession().id,
                    "source" to "android",
                    "initiative_id" to event.initiativeId,
                )
            )
            is InitiativeEvent.SupporterClicked -> clevertapAnalytic.logEvent(
                "supporter initiative clicked",
                mapOf(
                    "user_id" to userRepository.getSession().id,
                    "source" to "android",
                    "initiative_id" to event.initiativeId,
                )
            )
            is InitiativeEvent.ImpactClicked -> clevertapAnalytic.logEvent(
                "impact initiative clicked",
                mapOf(
                    "user_id" to userRepository.getSession().id,
                    "source" to "android",
                    "initiative_id" to event.initiativeId,
                )
            )
            is InitiativeEvent.BadgeClosed -> clevertapAnalytic.logEvent(
                "badges initiative closed",
                mapOf(
                    "initiative badges" to event.badgeTitle,
                    "user_id" to userRepository.getSession().id,
                    "source" to "android",
                    "initiative_id" to event.initiativeId,
                )
            )
            is InitiativeEvent.VerifiedClosed -> clevertapAnalytic.logEvent(
                "verified initiative closed",
                mapOf(
                    "source" to "android",
                    "initiative_id" to event.initiativeId,
                )
            )
            is InitiativeEvent.DescriptionClosed -> clevertapAnalytic.logEvent(
                "description initiative closed",
                mapOf(
                    "user_id" to userRepository.getSession().id,
                    "source" to "android",
                    "initiative_id" to event.initiativeId,
                )
            )
            is InitiativeEvent.SupporterClosed -> clevertapAnalytic.logEvent(
                "supporter initiative closed",
                mapOf(
                    "from" to event.from,
                    "user_id" to userRepository.getSession().id,
                    "source" to "android",
                    "initiative_id" to event.initiativeId,
                )
            )
            is InitiativeEvent.ImpactClosed -> clevertapAnalytic.logEvent(
                "impact initiative closed",
                mapOf(
                    "from" to event.from,
                    "user_id" to userRepository.getSession().id,
                    "source" to "android",
                    "initiative_id" to event.initiativeId,
                )
            )
            is InitiativeEvent.CampaignCreatedSelected -> clevertapAnalytic.logEvent(
                "campaign created initiative selected",
                mapOf(
                    "screen_name" to "initiative_page",
                    "user_id" to userRepository.getSession().id,
                    "source" to "android",
                    "initiative_id" to event.initiativeId,
                    "project_id" to event.projectId
                )
            )
            is InitiativeEvent.CampaignSupportedSelected -> clevertapAnalytic.logEvent(
                "campaign supported initiative selected",
                mapOf(
                    "screen_name" to "initiative_page",
                    "user_id" to userRepository.getSession().id,
                    "source" to "android",
                    "initiative_id" to event.initiativeId,
                    "project_id" to event.projectId
                )
            )
            is InitiativeEvent.GoodNewsClicked -> clevertapAnalytic.logEvent(
                "goodnews initiative clicked",
                mapOf(
                    "screen_name" to "initiative_page",
                    "user_id" to userRepository.getSession().id,
                    "source" to "android",
                    "initiative_id" to event.initiativeId,
                )
            )
            is InitiativeEvent.GoodNewsClosed -> clevertapAnalytic.logEvent(
                "goodnews initiative closed",
                mapOf(
                    "from" to event.from,
                    "screen_name" to "initiative_page",
                    "user_id" to userRepository.getSession().id,
                    "source" to "android",
                    "initiative_id" to event.initiativeId,
                )
            )
            is InitiativeEvent.BannerClicked -> clevertapAnalytic.logEvent(
                "banner initiative clicked",
                mapOf(
                    "screen_name" to "initiative_page",
                    "user_id" to userRepository.getSession().id,
                    "source" to "android",
                    "initiative_id" to event.initiativeId,
                    "banner_initiative" to event.bannerIndex,
                    "banner_url" to event.bannerUrl
                )
            )
            is InitiativeEvent.CampaignCreatedLoaded -> clevertapAnalytic.logEvent(
                "campaign created initiative loaded",
                mapOf(
                    "screen_name" to "initiative_page",
                    "user_id" to userRepository.getSession().id,
                    "source" to "android",
                    "initiative_id" to event.initiativeId,
                )
            )
            is InitiativeEvent.CampaignSupportedLoaded -> clevertapAnalytic.logEvent(
                "campaign supported initiative loaded",
                mapOf(
                    "screen_name" to "initiative_page",
                    "user_id" to userRepository.getSession().id,
                    "source" to "android",
                    "initiative_id" to event.initiativeId,
                )
            )
        }
    }
}
