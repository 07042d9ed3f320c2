/*
 * Submits the reason from a submit-reason click through the view model's ralveZa use case. Every
 * SubmitState it emits goes to a ReasonResultCollector, and this call suspends until that flow
 * completes.
 */
package app.evsaza.status

import app.evsaza.event.EvsaZaViewEvent
import app.evsaza.stop.RalveZa
import com.alvitec.commonmodel.evsaza.EvsaZaType
import kotlinx.coroutines.CoroutineScope

class OnSubmitReasonClickCoroutine(
    private val reasonReceiver: EvsaZaViewEvent.OnSubmitReasonButtonClick,
    private val stateStore: EvsaZaStatusViewModel,
) {
    suspend operator fun CoroutineScope.invoke() {
        // The type is fixed to PROGRAM, and no scheduleId is given.
        val param = RalveZa.Param(
            type = EvsaZaType.PROGRAM,
            scheduleId = null,
            reason = reasonReceiver.selectedReason
        )

        stateStore.ralveZa.execute(param)
            .collect(ReasonResultCollector(stateStore, reasonReceiver))
    }
}
