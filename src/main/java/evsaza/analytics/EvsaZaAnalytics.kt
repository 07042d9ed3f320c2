/*
 * Turns UI events from the automatic-donation screens into analytics calls: a caller passes one
 * EvsaZaEvent through execute, handleEvent picks the branch for its subtype, builds a parameter
 * map and logs it to the CleverTap sink under a fixed event name. Every map carries a screen name,
 * the session's user id, the target id, a state string, do_type and source. The input,
 * confirmation and success screens each report their own screen_name value. Only
 * ActivateButtonClicked also reaches the AppsFlyer sink, with extra subscription fields. The class
 * holds no state beyond its three dependencies, so calls need no particular order.
 */
package evsaza.analytics

import analytics4.EventSink
import com.alvitec.commonmodel.KtbsTime
import com.alvitec.commonmodel.evsaza.EvsaZaType
import app.dalmerio.EvsaZaMode
import app.schedule.ScheduleInterval
import app.common.usecase.SuspendInvoker
import app.user.repository.PaymentRepository
import app.wallet3.BalanceState

/**
 * Input to execute must be an EvsaZaEvent; the result is always Unit, typed as Any to fit
 * SuspendInvoker<Any?, Any>.
 */
class EvsaZaAnalytics(
    val appsFlyerAnalytics: EventSink,
    val cleverTapAnalytics: EventSink,
    val userRepository: PaymentRepository
) : SuspendInvoker<Any?, Any>() {

    /**
     * handleEvent is not a suspending function, so the whole body runs synchronously in the
     * caller's coroutine.
     */
    override suspend fun execute(params: Any?): Any = handleEvent(params)


    /**
     * Common shape of every event: mode drives the state string, type picks the key for
     * targetDonation, and targetDonation is sent as it is.
     */
    sealed interface EvsaZaEvent {
        val mode: EvsaZaMode
        val type: EvsaZaType
        val targetDonation: String

        // Only interval decides the event name; the other fields are reported like any
        // input-screen event.
        data class IntervalChipClicked(
            val interval: ScheduleInterval,
            override val mode: EvsaZaMode,
            override val type: EvsaZaType,
            override val targetDonation: String
        ) : EvsaZaEvent

        // Carries the submitted amount, time and interval, which go into both the CleverTap and
        // the AppsFlyer maps.
        data class ActivateButtonClicked(
            override val mode: EvsaZaMode,
            override val type: EvsaZaType,
            override val targetDonation: String,
            val interval: ScheduleInterval,
            val amount: Long,
            val time: KtbsTime
        ) : EvsaZaEvent

        // The time, day and date picker events carry only the common fields and are all routed
        // through trackInputEvent, each with its own event name.
        data class TimePickerClicked(
            override val mode: EvsaZaMode,
            override val type: EvsaZaType,
            override val targetDonation: String
        ) : EvsaZaEvent

        data class DayPickerClicked(
            override val mode: EvsaZaMode,
            override val type: EvsaZaType,
            override val targetDonation: String
        ) : EvsaZaEvent

        data class DatePickerClicked(
            override val mode: EvsaZaMode,
            override val type: EvsaZaType,
            override val targetDonation: String
        ) : EvsaZaEvent

        // walletBalance is kept as the whole state so the handler can fall back to zero when it is
        // not a Success.
        data class ConfirmButtonClicked(
            override val mode: EvsaZaMode,
            override val type: EvsaZaType,
            override val targetDonation: String,
            val walletBalance: BalanceState,
            val amount: Long,
            val time: KtbsTime,
            val interval: ScheduleInterval
        ) : EvsaZaEvent

        // DoneClicked, SeeMyEvsaZaClicked and TopUpClicked all report the success screen and
        // differ only in event name.
        data class DoneClicked(
            override val mode: EvsaZaMode,
            override val type: EvsaZaType,
            override val targetDonation: String
        ) : EvsaZaEvent

        // Reported with the confirmation screen name, like ConfirmButtonClicked.
        data class CloseButtonClicked(
            override val mode: EvsaZaMode,
            override val type: EvsaZaType,
            override val targetDonation: String
        ) : EvsaZaEvent

        data class SeeMyEvsaZaClicked(
            override val mode: EvsaZaMode,
            override val type: EvsaZaType,
            override val targetDonation: String
        ) : EvsaZaEvent

        data class TopUpClicked(
            override val mode: EvsaZaMode,
            override val type: EvsaZaType,
            override val targetDonation: String
        ) : EvsaZaEvent
    }

    /**
     * A null params fails requireNotNull with IllegalArgumentException, while a non-null value of
     * another type fails the cast with ClassCastException before that check; nothing is logged in
     * either case.
     */
    fun handleEvent(params: Any?): Any {
        val event = requireNotNull(params as EvsaZaEvent?)

        // The branches cover each of the ten subtypes of the sealed interface, so a new subtype
        // needs its own branch here to be logged.
        when (event) {
            is EvsaZaEvent.ActivateButtonClicked -> {
                // REACTIVATE reuses the CREATE event name, so CleverTap cannot tell a renewal from a
                // first activation by name alone.
                val clevertapEventName = when (event.mode) {
                    EvsaZaMode.CREATE -> "Aktifkan Donasi Otomatis clicked"
                    EvsaZaMode.UPDATE -> "Simpan clicked"
                    EvsaZaMode.REACTIVATE -> "Aktifkan Donasi Otomatis clicked"
                }
                // REACTIVATE counts as a new subscription, the same as CREATE; only UPDATE reports false.
                val isNew = when (event.mode) {
                    EvsaZaMode.CREATE -> true
                    EvsaZaMode.UPDATE -> false
                    EvsaZaMode.REACTIVATE -> true
                }
                // linkedMapOf keeps insertion order, so keys reach the sink in the order written;
                // for example CREATE with PROGRAM, WEEKLY and amount 50000 yields amount_submitted
                // 50000, frequency "weekly", program set to targetDonation and state "create".
                val baseParams = linkedMapOf(
                    "screen_name" to "donasiotomatis_input_screen",
                    "user_id" to userRepository.getSession().id,
                    "amount_submitted" to event.amount,
                    "time_selected" to event.time.formatTime(),
                    "frequency" to event.interval.name.lowercase(),
                    when (event.type) {
                        // The target id's key depends on the type: PROGRAM sends it as "program",
                        // CAMPAIGN as "campaign_id". UNKNOWN sends no id under a named key. This
                        // same mapping is repeated in every branch, so a new type needs a case in
                        // each one.
                        EvsaZaType.PROGRAM -> "program" to event.targetDonation
                        EvsaZaType.CAMPAIGN -> "campaign_id" to event.targetDonation
                        EvsaZaType.UNKNOWN -> "" to ""
                    },
                    "state" to when (event.mode) {
                        EvsaZaMode.CREATE -> "create"
                        EvsaZaMode.UPDATE -> "update"
                        EvsaZaMode.REACTIVATE -> "create"
                    },
                    "do_type" to event.type.value,
                    "source" to "Android"
                )
                // This is the same map object, not a copy, so CleverTap gets exactly baseParams.
                val baseParamsWithCleverTap = baseParams

                cleverTapAnalytics.logEvent(clevertapEventName, baseParamsWithCleverTap)
                // Map plus pair returns a new map, so the three AppsFlyer-only fields never enter
                // the map CleverTap received; af_currency is always IDR and new_subscription is
                // the isNew flag, for example false for UPDATE.
                val appsflyerParams = baseParamsWithCleverTap + ("af_currency" to "IDR") +
                    ("subscription_method" to "Kantong Donasimu") + ("new_subscription" to isNew)
                // Logged after CleverTap under one name for all three modes; the mode shows only
                // in state and new_subscription.
                appsFlyerAnalytics.logEvent("af_subscribe", appsflyerParams)
            }

            is EvsaZaEvent.IntervalChipClicked -> {
                // The event name depends on the chosen interval alone, not on mode or type.
                val eventName = when (event.interval) {
                    ScheduleInterval.DAILY -> "Harian clicked"
                    ScheduleInterval.WEEKLY -> "Mingguan clicked"
                    ScheduleInterval.MONTHLY -> "Bulanan clicked"
                    // Custom and unknown have no name of their own, but the event is still sent to CleverTap.
                    ScheduleInterval.CUSTOM, ScheduleInterval.UNKNOWN -> ""
                }
                // Same keys and screen name as trackInputEvent builds; only the event name
                // differs.
                val paramsWithCleverTap = mapOf(
                    "screen_name" to "donasiotomatis_input_screen",
                    "user_id" to userRepository.getSession().id,
                    when (event.type) {
                        EvsaZaType.PROGRAM -> "program" to event.targetDonation
                        EvsaZaType.CAMPAIGN -> "campaign_id" to event.targetDonation
                        EvsaZaType.UNKNOWN -> "" to ""
                    },
                    "state" to when (event.mode) {
                        EvsaZaMode.CREATE -> "create"
                        EvsaZaMode.UPDATE -> "update"
                        EvsaZaMode.REACTIVATE -> "create"
                    },
                    "do_type" to event.type.value,
                    "source" to "Android"
                )
                cleverTapAnalytics.logEvent(eventName, paramsWithCleverTap)
            }

            is EvsaZaEvent.DayPickerClicked -> {
                trackInputEvent("Hari clicked", event)
            }

            is EvsaZaEvent.DatePickerClicked -> {
                trackInputEvent("Tanggal clicked", event)
            }

            is EvsaZaEvent.TimePickerClicked -> {
                trackInputEvent("Pukul clicked", event)
            }

            is EvsaZaEvent.CloseButtonClicked -> {
                // Reported from the confirmation screen with no amount, time or interval fields.
                val params = mapOf(
                    "screen_name" to "donasiotomatis_confirmation_screen",
                    "user_id" to userRepository.getSession().id,
                    when (event.type) {
                        EvsaZaType.PROGRAM -> "program" to event.targetDonation
                        EvsaZaType.CAMPAIGN -> "campaign_id" to event.targetDonation
                        EvsaZaType.UNKNOWN -> "" to ""
                    },
                    "state" to when (event.mode) {
                        EvsaZaMode.CREATE -> "create"
                        EvsaZaMode.UPDATE -> "update"
                        EvsaZaMode.REACTIVATE -> "create"
                    },
                    "do_type" to event.type.value,
                    "source" to "Android"
                )
                cleverTapAnalytics.logEvent("Close button clicked", params)
            }

            is EvsaZaEvent.ConfirmButtonClicked -> {
                // Only a loaded wallet reports its balance; every other state counts as zero
                val balance = when (event.walletBalance) {
                    is BalanceState.Success -> event.walletBalance.balance
                    else -> 0L
                }
                // Carries the activate fields plus kado_balance_when_submitted, but sends no
                // AppsFlyer event and no new_subscription flag.
                val params = mapOf(
                    "screen_name" to "donasiotomatis_confirmation_screen",
                    "user_id" to userRepository.getSession().id,
                    "amount_submitted" to event.amount,
                    "kado_balance_when_submitted" to balance,
                    "time_selected" to event.time.formatTime(),
                    "frequency" to event.interval.name.lowercase(),
                    when (event.type) {
                        EvsaZaType.PROGRAM -> "program" to event.targetDonation
                        EvsaZaType.CAMPAIGN -> "campaign_id" to event.targetDonation
                        EvsaZaType.UNKNOWN -> "" to ""
                    },
                    "state" to when (event.mode) {
                        EvsaZaMode.CREATE -> "create"
                        EvsaZaMode.UPDATE -> "update"
                        EvsaZaMode.REACTIVATE -> "create"
                    },
                    "do_type" to event.type.value,
                    "source" to "Android"
                )
                cleverTapAnalytics.logEvent("Aktifkan sekarang clicked", params)
            }

            is EvsaZaEvent.DoneClicked -> {
                // Success-screen events carry only the common fields.
                val params = mapOf(
                    "screen_name" to "donasiotomatis_success_screen",
                    "user_id" to userRepository.getSession().id,
                    when (event.type) {
                        EvsaZaType.PROGRAM -> "program" to event.targetDonation
                        EvsaZaType.CAMPAIGN -> "campaign_id" to event.targetDonation
                        EvsaZaType.UNKNOWN -> "" to ""
                    },
                    "state" to when (event.mode) {
                        EvsaZaMode.CREATE -> "create"
                        EvsaZaMode.UPDATE -> "update"
                        EvsaZaMode.REACTIVATE -> "create"
                    },
                    "do_type" to event.type.value,
                    "source" to "Android"
                )
                cleverTapAnalytics.logEvent("Selesai DO clicked", params)
            }

            is EvsaZaEvent.SeeMyEvsaZaClicked -> {
                val params = mapOf(
                    "screen_name" to "donasiotomatis_success_screen",
                    "user_id" to userRepository.getSession().id,
                    when (event.type) {
                        EvsaZaType.PROGRAM -> "program" to event.targetDonation
                        EvsaZaType.CAMPAIGN -> "campaign_id" to event.targetDonation
                        EvsaZaType.UNKNOWN -> "" to ""
                    },
                    "state" to when (event.mode) {
                        EvsaZaMode.CREATE -> "create"
                        EvsaZaMode.UPDATE -> "update"
                        EvsaZaMode.REACTIVATE -> "create"
                    },
                    "do_type" to event.type.value,
                    "source" to "Android"
                )
                cleverTapAnalytics.logEvent("Lihat DO clicked", params)
            }

            is EvsaZaEvent.TopUpClicked -> {
                val params = mapOf(
                    "screen_name" to "donasiotomatis_success_screen",
                    "user_id" to userRepository.getSession().id,
                    when (event.type) {
                        EvsaZaType.PROGRAM -> "program" to event.targetDonation
                        EvsaZaType.CAMPAIGN -> "campaign_id" to event.targetDonation
                        EvsaZaType.UNKNOWN -> "" to ""
                    },
                    "state" to when (event.mode) {
                        EvsaZaMode.CREATE -> "create"
                        EvsaZaMode.UPDATE -> "update"
                        EvsaZaMode.REACTIVATE -> "create"
                    },
                    "do_type" to event.type.value,
                    "source" to "Android"
                )
                cleverTapAnalytics.logEvent("Isi kado clicked", params)
            }
        }
        // Every branch falls through to here, so the result is always Unit whatever the event
        // type.
        return Unit
    }

    /**
     * Builds the input-screen map for a picker event and logs it under the given name; any
     * EvsaZaEvent is accepted, since only the common fields are read.
     */
    fun trackInputEvent(eventName: String, event: EvsaZaEvent) {
        val paramsWithCleverTap = mapOf(
            "screen_name" to "donasiotomatis_input_screen",
            "user_id" to userRepository.getSession().id,
            when (event.type) {
                EvsaZaType.PROGRAM -> "program" to event.targetDonation
                EvsaZaType.CAMPAIGN -> "campaign_id" to event.targetDonation
                EvsaZaType.UNKNOWN -> "" to ""
            },
            "state" to when (event.mode) {
                EvsaZaMode.CREATE -> "create"
                EvsaZaMode.UPDATE -> "update"
                EvsaZaMode.REACTIVATE -> "create"
            },
            "do_type" to event.type.value,
            "source" to "Android"
        )
        cleverTapAnalytics.logEvent(eventName, paramsWithCleverTap)
    }
}
