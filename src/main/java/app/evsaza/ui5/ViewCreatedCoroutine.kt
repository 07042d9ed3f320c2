/*
 * Handles the view-created event by filling the screen state from the launch parameter and then
 * refreshing the wallet balance. A program update is turned into a state update right here, with
 * header and footer visibility derived from the program's texts. Each schedule kind is instead
 * handed to its own view model method together with the activation source.
 */
package app.evsaza.ui5

import app.evsaza.state.UiEvent
import app.dalmerio.FooterState
import app.dalmerio.HeaderState
import com.alvitec.android.evsaza.api.data.ActivateEvsaZaParam

internal suspend fun viewCreatedCoroutine(
  onViewCreated: UiEvent.OnViewCreated,
  viewModel: ActivateEvsaZaViewModel
) {
  val activateParam = onViewCreated.activateParam
  when (activateParam) {
    is ActivateEvsaZaParam.UpdateEvsaZaProgram -> {
      // The header is only shown when both the title and the description are present
      var headerState: HeaderState = if (
        activateParam.categoryTitle.isNotEmpty() &&
        activateParam.description.isNotEmpty()
      ) {
        HeaderState.HeaderWithIcon(
          activateParam.categoryTitle,
          activateParam.iconUrl,
          activateParam.description
        )
      } else {
        HeaderState.HiddenHeader
      }

      // The footer appears only when there is additional info to show.
      var footerState: FooterState = if (activateParam.additionalInfo.isNotEmpty()) {
        FooterState.AdditionalInfoFooter(activateParam.additionalInfo)
      } else {
        FooterState.HiddenFooter
      }

      // The category title is also passed as the program name, which becomes evsaZaTitle.
      viewModel.updateState(
        UpdateProgramStateUpdate(
          activateParam,
          headerState,
          footerState,
          onViewCreated.activateFrom,
          activateParam.categoryTitle
        )
      )
    }

    is ActivateEvsaZaParam.ActivateSchedule -> viewModel.activateSchedule(
      onViewCreated.activateFrom,
      activateParam
    )

    is ActivateEvsaZaParam.ReactivateSchedule -> viewModel.reactivateSchedule(
      onViewCreated.activateFrom,
      activateParam
    )

    is ActivateEvsaZaParam.UpdateSchedule -> viewModel.updateSchedule(
      onViewCreated.activateFrom,
      activateParam
    )
  }
  // Runs after whichever branch of the when was taken.
  viewModel.refreshWalletBalance()
}
