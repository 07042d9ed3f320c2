/*
 * State-update function that replaces only userActiveADState with the given event and leaves every
 * other State field unchanged.
 */
package com.alvitec.android.evsaza.program

import activeprogram.ActiveProgramEvent

internal class SetErrorStateUpdater(private val failure: ActiveProgramEvent) : (EvsaZaProgramListViewModel.State) -> EvsaZaProgramListViewModel.State {

    override fun invoke(state: EvsaZaProgramListViewModel.State): EvsaZaProgramListViewModel.State {
        return state.copy(userActiveADState = failure)
    }
}
