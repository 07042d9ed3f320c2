/*
 * State transformer for editing a program. It sets program type and update mode, installs the
 * prepared header and footer, and copies interval, time, category and amount from the request.
 * Schedule id, day, date and flags are not touched, so they keep their current values.
 */
package app.evsaza.ui5

import app.evsaza.activate.ActivateFrom
import app.evsaza.state.ActivateEvsaZaState
import app.dalmerio.EvsaZaMode
import app.dalmerio.FooterState
import app.dalmerio.HeaderState
import com.alvitec.android.evsaza.api.data.ActivateEvsaZaParam
import com.alvitec.commonmodel.evsaza.EvsaZaType
import inputamount.AmountStatus

internal class UpdateProgramStateUpdate(
  private val program: ActivateEvsaZaParam.UpdateEvsaZaProgram,
  private val programSchedule: HeaderState,
  private val programInfo: FooterState,
  private val donationConfig: ActivateFrom,
  private val programName: String
) : Function1<ActivateEvsaZaState, ActivateEvsaZaState> {
  override operator fun invoke(currentState: ActivateEvsaZaState): ActivateEvsaZaState {
    return currentState.copy(
      type = EvsaZaType.PROGRAM,
      mode = EvsaZaMode.UPDATE,
      headerState = programSchedule,
      footerState = programInfo,
      selectedInterval = program.interval,
      selectedTime = program.selectedTime,
      inputAmountState = AmountStatus.DISPLAY,
      activateFrom = donationConfig,
      categoryId = program.category,
      evsaZaTitle = programName,
      amount = program.amount,
    )
  }
}
