/*
 * Reducer that returns a copy of the state with isPhase3Ready set to the given flag; passing true
 * enables the programs card.
 */
package com.alvitec.android.evsaza.my

class UpdateLoadingState(private val isLoading: Boolean) :
    (MyEvsaZaAllViewModel.ViewState) -> MyEvsaZaAllViewModel.ViewState {
    override fun invoke(state: MyEvsaZaAllViewModel.ViewState): MyEvsaZaAllViewModel.ViewState {
        return state.copy(isPhase3Ready = isLoading)
    }
}
