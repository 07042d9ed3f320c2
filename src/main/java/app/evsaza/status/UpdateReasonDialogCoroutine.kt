/*
 * Builds a reason-dialog flow for type PROGRAM from the view model's reasonDialogState and stores
 * each emission through ReasonDialogStateCollector.
 */
package app.evsaza.status

import com.alvitec.commonmodel.evsaza.EvsaZaType
import kotlinx.coroutines.CoroutineScope

internal class UpdateReasonDialogCoroutine(
    private val stateStore: EvsaZaStatusViewModel,
) {
    suspend operator fun CoroutineScope.invoke() {
        stateStore.reasonDialogState
            .buildReasonDialogState(EvsaZaType.PROGRAM)
            .collect(ReasonDialogStateCollector(stateStore))
    }
}
