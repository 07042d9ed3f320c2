/*
 * Translates each Action value into one analytics event on the injected EventSink. Callers pass an
 * Action through execute or trackAction. A when over the sealed Action then picks a fixed event
 * name and builds a fresh parameter map, seeded by getUserCommonParams with the session user id
 * and the Android source. Branches add action-specific keys such as the target id from typeIdPair,
 * do_type, screen_name or a wallet state label before logging. Nothing is kept between calls
 * beyond the two injected dependencies, so calls may come in any order.
 */
package com.alvitec.android.evsaza.my

import analytics4.EventSink
import com.alvitec.commonmodel.evsaza.EvsaZaType
import app.donation2.CampaignStatus
import app.common.usecase.SuspendInvoker
import app.user.repository.PaymentRepository
import app.campaign.report.WalletBalanceDisplayState

/**
 * The session is read from the payment repository on every event, so the logged user id is the one
 * current when the action happens, not when this object is built.
 */
public class EvsaZaTrackerScreen(
    private val cleverTapAnalytics: EventSink,
    private val userRepository: PaymentRepository,
) : SuspendInvoker<EvsaZaTrackerScreen.Action, Unit>() {
  /**
   * Overrides the invoker entry point, but the work itself does not suspend, so calling
   * trackAction directly from non-coroutine code logs the same event.
   */
  override suspend fun execute(params: Action?) = trackAction(params)

  fun trackAction(action: Action?) {
    // A null action fails here with IllegalArgumentException before anything is logged; after this
    // check the action is treated as a non-null Action below.
    requireNotNull(action)
    when (action) {
      is Action.ListAllViewed -> {
        // Every branch starts from its own newly built map, so keys added for one event never
        // carry over into the next.
        val paramsMap = getUserCommonParams()
        paramsMap.apply {
          put("from", action.from)
        }
        cleverTapAnalytics.logEvent("Donasi otomatis list viewed", paramsMap)
      }
      Action.ListAllProgramClicked -> {
        val paramsMap = getUserCommonParams()
        cleverTapAnalytics.logEvent("Lihat semua DO Program clicked", paramsMap)
      }
      Action.ListAllPofClicked -> {
        val paramsMap = getUserCommonParams()
        cleverTapAnalytics.logEvent("Lihat semua DO POF clicked", paramsMap)
      }
      Action.ActivateProgramClicked -> {
        val paramsMap = getUserCommonParams()
        cleverTapAnalytics.logEvent("Aktifkan sekarang DO Program clicked", paramsMap)
      }
      Action.ActivatePofClicked -> {
        val paramsMap = getUserCommonParams()
        cleverTapAnalytics.logEvent("Aktifkan sekarang DO POF clicked", paramsMap)
      }
      is Action.ItemClicked -> {
        // This when is an expression with no else branch, so adding a constant to EvsaZaType stops
        // compilation until it is mapped here; the same holds for the status and wallet-state
        // mappings below and for typeIdPair.
        val type =
            when (action.type) {
              EvsaZaType.PROGRAM -> "DO Program clicked"
              EvsaZaType.CAMPAIGN -> "DO POF clicked"
              EvsaZaType.UNKNOWN -> ""
            }
        val paramsMap = getUserCommonParams()
        cleverTapAnalytics.logEvent(type, paramsMap)
      }

      is Action.DetailReactivateButtonClicked -> {
        val paramsMap = getUserCommonParams()
        paramsMap.apply {
          // Adds the target under a type-specific key: PROGRAM with "42" puts program=42, CAMPAIGN
          // with "42" puts campaign_id=42.
          val idPair = typeIdPair(action.type, action.targetDonation)
          put(idPair.first, idPair.second)
          put("do_type", action.type.value)
        }
        // Shares this event name with CampaignEmptyReactivateClicked; the two differ only in that
        // this one also carries the target id key.
        cleverTapAnalytics.logEvent("Aktifkan kembali clicked", paramsMap)
      }

      is Action.CampaignFilterClicked -> {
        val type =
            when (action.filter) {
              CampaignStatus.ACTIVE -> "Aktif button list POF clicked"
              CampaignStatus.INACTIVE -> "Tidak aktif button list POF clicked"
              CampaignStatus.ALL -> ""
            }
        val paramsMap = getUserCommonParams()
        paramsMap.apply {
          put("do_type", action.evsaZaType.value)
        }
        cleverTapAnalytics.logEvent(type, paramsMap)
      }
      is Action.CampaignEmptyReactivateClicked -> {
        val paramsMap = getUserCommonParams()
        paramsMap.apply {
          put("do_type", action.evsaZaType.value)
        }
        cleverTapAnalytics.logEvent("Aktifkan kembali clicked", paramsMap)
      }

      is Action.ActiveScheduleListViewed -> {
        val paramsMap = getUserCommonParams()
        paramsMap.apply {
          put("do_type", action.evsaZaType.value)
        }
        cleverTapAnalytics.logEvent("Lihat semua list DO viewed", paramsMap)
      }

      is Action.DetailUpdateButtonClicked -> {
        val paramsMap = getUserCommonParams()
        paramsMap.apply {
          put("screen_name", "donasiotomatis_detail_screen")
          val idPair = typeIdPair(action.type, action.targetDonation)
          put(idPair.first, idPair.second)
          // Only the two inactive wallet states yield a label; failed, loading and empty states
          // all log an empty string, so the state key is present in every update event.
          put(
              "state",
              when (action.walletState) {
                WalletBalanceDisplayState.InactiveSufficientState -> "kadosufficient"
                WalletBalanceDisplayState.InactiveInsufficientState -> "kadoinsufficient"
                WalletBalanceDisplayState.FailedWalletBalanceState,
                WalletBalanceDisplayState.LoadingState,
                WalletBalanceDisplayState.EmptyState -> ""
              })
          put("do_type", action.type.value)
        }
        // For CAMPAIGN, target "7" and InactiveInsufficientState the logged map holds user_id,
        // source=Android, screen_name, campaign_id=7, state=kadoinsufficient and do_type set to
        // the type's value.
        cleverTapAnalytics.logEvent("Perbarui button clicked", paramsMap)
      }
      is Action.DetailStopButtonClicked -> {
        val paramsMap = getUserCommonParams()
        paramsMap.apply {
          put("screen_name", "donasiotomatis_detail_screen")
          val idPair = typeIdPair(action.type, action.targetDonation)
          put(idPair.first, idPair.second)
          // Duplicates the wallet-state mapping of the update branch, so both must be edited
          // together to keep their labels alike.
          put(
              "state",
              when (action.walletState) {
                WalletBalanceDisplayState.InactiveSufficientState -> "kadosufficient"
                WalletBalanceDisplayState.InactiveInsufficientState -> "kadoinsufficient"
                WalletBalanceDisplayState.FailedWalletBalanceState,
                WalletBalanceDisplayState.LoadingState,
                WalletBalanceDisplayState.EmptyState -> ""
              })
          put("do_type", action.type.value)
        }
        cleverTapAnalytics.logEvent("Berhenti button clicked", paramsMap)
      }

      is Action.DetailTopUpButtonClicked -> {
        val paramsMap = getUserCommonParams()
        paramsMap.apply {
          put("screen_name", "donasiotomatis_detail_screen")
          val idPair = typeIdPair(action.type, action.targetDonation)
          put(idPair.first, idPair.second)
          put("do_type", action.type.value)
        }
        cleverTapAnalytics.logEvent("Isi kado clicked", paramsMap)
      }

      is Action.StopCancelClicked -> {
        val paramsMap = getUserCommonParams()
        paramsMap.apply {
          // The cancel and confirm branches share this screen_name, while ReasonSubmitClicked uses
          // the stop reason screen name.
          put("screen_name", "donasiotomatis_stop_screen")
          val idPair = typeIdPair(action.type, action.targetDonation)
          put(idPair.first, idPair.second)
          put("do_type", action.type.value)
        }
        cleverTapAnalytics.logEvent("Batal clicked", paramsMap)
      }

      is Action.StopConfirmClicked -> {
        val paramsMap = getUserCommonParams()
        paramsMap.apply {
          put("screen_name", "donasiotomatis_stop_screen")
          val idPair = typeIdPair(action.type, action.targetDonation)
          put(idPair.first, idPair.second)
          put("do_type", action.type.value)
        }
        cleverTapAnalytics.logEvent("Ya clicked", paramsMap)
      }

      is Action.ReasonSubmitClicked -> {
        val paramsMap = getUserCommonParams()
        paramsMap.apply {
          put("screen_name", "donasiotomatis_stop_reason_screen")
          // The reason is logged exactly as the caller passes it, with no trimming or length
          // check.
          put("reason", action.reason)
          val idPair = typeIdPair(action.type, action.targetDonation)
          put(idPair.first, idPair.second)
          put("do_type", action.type.value)
        }
        cleverTapAnalytics.logEvent("Berhenti DO clicked", paramsMap)
      }

      is Action.AddMoreProgramClicked -> {
        val paramsMap = getUserCommonParams()
        paramsMap.apply {
          put("from", action.from)
        }
        cleverTapAnalytics.logEvent("Tambah program lainnya clicked", paramsMap)
      }

      is Action.ListSeeMoreCelenganClicked -> {
        val paramsMap = getUserCommonParams()
        paramsMap.apply {
          put("from", action.from)
        }
        cleverTapAnalytics.logEvent("Tambah isu sosial clicked", paramsMap)
      }
    }
  }

  /**
   * mutableMapOf keeps insertion order, and the map is returned mutable so each branch can append
   * its own keys; values are Any? so strings and the session id can sit in one map.
   */
  private fun getUserCommonParams(): MutableMap<String, Any?> {
    return mutableMapOf<String, Any?>().apply {
      // Evaluated once per tracked action, so the session is looked up again for every event.
      put("user_id", userRepository.getSession().id)
      put("source", AndroidConstant)
    }
  }

  /**
   * Being sealed, every action type is declared here; the objects carry no data and log only the
   * common params, while the data classes carry the fields their branches copy into the map.
   */
  public sealed interface Action {
    public data class ListAllViewed(val from: String) : Action

    public object ListAllProgramClicked : Action

    /**
     * The from default is used when the caller omits it; ListAllViewed has no default, so callers
     * must always supply one there.
     */
    public data class ListSeeMoreCelenganClicked(val from: String = "list_DO") : Action

    public object ListAllPofClicked : Action

    public data class CampaignEmptyReactivateClicked(val evsaZaType: EvsaZaType) :
        Action

    public data class CampaignFilterClicked(
        val filter: CampaignStatus,
        val evsaZaType: EvsaZaType
    ) : Action

    public data class ActiveScheduleListViewed(val evsaZaType: EvsaZaType) : Action

    public object ActivateProgramClicked : Action

    public object ActivatePofClicked : Action

    public data class ItemClicked(val type: EvsaZaType) : Action

    public data class DetailReactivateButtonClicked(
        val type: EvsaZaType,
        val targetDonation: String,
    ) : Action

    public data class DetailUpdateButtonClicked(
        val type: EvsaZaType,
        val targetDonation: String,
        val walletState: WalletBalanceDisplayState
    ) : Action

    /**
     * walletState comes first here but last in DetailUpdateButtonClicked, so positional arguments
     * for the two are not interchangeable; named arguments avoid mixing them up.
     */
    public data class DetailStopButtonClicked(
        val walletState: WalletBalanceDisplayState,
        val type: EvsaZaType,
        val targetDonation: String,
    ) : Action

    public data class DetailTopUpButtonClicked(
        val type: EvsaZaType,
        val targetDonation: String,
    ) : Action

    public data class StopCancelClicked(
        val type: EvsaZaType,
        val targetDonation: String,
    ) : Action

    public data class StopConfirmClicked(
        val type: EvsaZaType,
        val targetDonation: String,
    ) : Action

    /**
     * targetDonation is routed through typeIdPair and reason is stored under its own key,
     * alongside the stop reason screen name.
     */
    public data class ReasonSubmitClicked(
        val type: EvsaZaType,
        val targetDonation: String,
        val reason: String
    ) : Action

    public data class AddMoreProgramClicked(val from: String = "list_DO") : Action
  }

  public companion object {
    /**
     * Value of the source key that getUserCommonParams adds to every event.
     */
    private const val AndroidConstant = "Android"

    // Tracking key and value identifying the donation target for the given type.
    private fun typeIdPair(type: EvsaZaType, target: String): Pair<String, String> =
        when (type) {
          EvsaZaType.PROGRAM -> Pair("program", target)
          EvsaZaType.CAMPAIGN -> Pair("campaign_id", target)
          EvsaZaType.UNKNOWN -> Pair("", "")
        }
  }
}
