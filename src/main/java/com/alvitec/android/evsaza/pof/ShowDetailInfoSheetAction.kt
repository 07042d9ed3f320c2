/*
 * Opens the detail information bottom sheet, with its title read from the string resources when
 * the action is applied.
 */
package com.alvitec.android.evsaza.pof

import com.alvitec.android.evsaza.R
import com.alvitec.android.evsaza.pof.EvsaZaPOFViewModel.State

class ShowDetailInfoSheetAction(
    private val viewModel: EvsaZaPOFViewModel,
) : (State) -> State {
    /**
     * The resource string is read each time the action runs, not when the action is created.
     */
    override fun invoke(state: State): State {
        return state.copy(
            bottomSheets = SheetContent.DetailInformationSheet(
                title = viewModel.resourceProvider.getString(R.string.pof_info_title)
            ),
        )
    }
}
