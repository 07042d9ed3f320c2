/*
 * Turns user actions on the automatic-donation screens into named analytics events sent to an
 * EventSink. Callers pass an EvsaZaEvent either through the suspend execute entry of
 * SuspendInvoker or straight to handleEvent, and both paths reach the same when. That when picks
 * the event name, screen name and properties for each case. Every event also carries the session's
 * user id, read from the repository at send time, and the constant source "android". No state is
 * kept between calls.
 */
package donation.evsaza.analytics

import com.alvitec.android.evsaza.api.states.EvsaZaEntryFrom as EvsaZaSource
import app.campaign.report.EvsaZaDetail
import app.campaign.report.EvsaZaScreenState
import app.common.usecase.SuspendInvoker
import app.user.repository.PaymentRepository
import analytics4.EventSink

class EvsaZaAnalyticsTracker(
    private val clevertapAnalytics: EventSink,
    private val userRepository: PaymentRepository
) : SuspendInvoker<EvsaZaAnalyticsTracker.EvsaZaEvent, Unit>() {

  /**
   * Delegates to handleEvent without suspending, so a call through the use-case wrapper logs the
   * same thing as a direct call.
   */
  override suspend fun execute(params: EvsaZaEvent?) = handleEvent(params)

  fun handleEvent(event: EvsaZaEvent?) {
    // A null event throws IllegalArgumentException before anything is logged. After this check,
    // event is smart-cast to non-null, so the when below can match the sealed cases with no else
    // branch.
    requireNotNull(event)

    // Settings events send the program and a state, and stop-screen events send their category
    // under the program key. Only the reason submission adds a reason, and only the program-option
    // click sends its entry point, mapped through toSourceName.
    when (event) {
      is EvsaZaEvent.ProgramOptionClick -> {
        clevertapAnalytics.logEvent(
            "Tujuan Donasi clicked",
            mapOf(
                "screen_name" to "donasiotomatis_programselection_screen",
                "user_id" to getUserId(),
                "source" to "android",
                "from" to event.entryFrom.toSourceName(),
                "program" to event.code
            )
        )
      }

      is EvsaZaEvent.UpdateSettingsClick -> {
        clevertapAnalytics.logEvent(
            "Perbarui button clicked",
            mapOf(
                "screen_name" to "donasiotomatis_settings",
                "user_id" to getUserId(),
                "source" to "android",
                "program" to event.evsaZaDetail.program,
                "state" to when (event.evsaZaDetail) {
                  is EvsaZaScreenState.ActiveDisplayState -> "kadosufficient"
                  is EvsaZaScreenState.InactiveDisplayState -> "kadonotsufficient"
                }
            )
        )
      }

      is EvsaZaEvent.StopButtonClick -> {
        clevertapAnalytics.logEvent(
            "Berhenti button clicked",
            mapOf(
                "screen_name" to "donasiotomatis_settings",
                "user_id" to getUserId(),
                "source" to "android",
                "program" to event.evsaZaDetail.program,
                "state" to when (event.evsaZaDetail) {
                  is EvsaZaScreenState.ActiveDisplayState -> "kadosufficient"
                  is EvsaZaScreenState.InactiveDisplayState -> "kadonotsufficient"
                }
            )
        )
      }

      is EvsaZaEvent.StopConfirmYesClick -> {
        // The Yes and Cancel events on the stop confirmation use the same screen and keys and
        // differ only in the event name.
        clevertapAnalytics.logEvent(
            "Ya clicked",
            mapOf(
                "screen_name" to "donasiotomatis_stop_screen",
                "user_id" to getUserId(),
                "source" to "android",
                "program" to event.category
            )
        )
      }

      is EvsaZaEvent.StopConfirmNoClick -> {
        clevertapAnalytics.logEvent(
            "Batal clicked",
            mapOf(
                "screen_name" to "donasiotomatis_stop_screen",
                "user_id" to getUserId(),
                "source" to "android",
                "program" to event.category
            )
        )
      }

      is EvsaZaEvent.SubmitReasonBtnClick -> {
        clevertapAnalytics.logEvent(
            "Berhenti Donasi Otomatis clicked",
            mapOf(
                "screen_name" to "donasiotomatis_stop_screen",
                "user_id" to getUserId(),
                "source" to "android",
                "program" to event.category,
                "reason" to event.reason
            )
        )
      }
    }
  }

  /**
   * Fetched again for each event rather than stored, and sent as the string form of the session
   * id.
   */
  private fun getUserId(): String {
    return userRepository.getSession().id.toString()
  }

  /**
   * Each case holds only the values that its branch in handleEvent puts into the properties map.
   */
  sealed interface EvsaZaEvent {
    data class UpdateSettingsClick(val evsaZaDetail: EvsaZaDetail) :
        EvsaZaEvent

    data class StopButtonClick(val evsaZaDetail: EvsaZaDetail) : EvsaZaEvent

    data class StopConfirmYesClick(val category: String) : EvsaZaEvent

    data class StopConfirmNoClick(val category: String) : EvsaZaEvent

    data class SubmitReasonBtnClick(val reason: String, val category: String) : EvsaZaEvent

    data class ProgramOptionClick(val entryFrom: EvsaZaSource, val code: String) :
        EvsaZaEvent
  }
}
