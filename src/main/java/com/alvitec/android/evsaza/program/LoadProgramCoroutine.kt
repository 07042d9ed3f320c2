/*
 * Collects the getProgram flow into the view model through ProgramStateCollector.
 */
package com.alvitec.android.evsaza.program

internal suspend fun loadProgramCoroutine(viewModel: EvsaZaProgramListViewModel) {
    viewModel.getProgram.executeSuspend(Unit).collect(ProgramStateCollector(viewModel))
}
