/*
 * Draws the program list page from the view model's state: a toolbar whose back arrow sends
 * ToolbarBackClick, then the loading panel, the program list or an error panel, chosen by the main
 * display state. Each click is handed to onNavigate as a list event.
 */
package com.alvitec.android.evsaza.program

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import app.campaign.report.ReportAction
import app.evsaza.event.EvsaZaListEvent
import app.evsaza.ui.NotJoinedProgramList
import app.evsaza.ui.ProgramErrorState
import app.evsaza.ui.ProgramLoadingState
import app.ui.compose.Toolbar
import com.alvitec.android.evsaza.R

/**
 * The program list screen: loading, the programs (with the user's current program
 * auto-donation above them), or the error with a retry.
 */
@Composable
fun ProgramListScreen(
    programLiveData: LiveData<EvsaZaProgramListViewModel.State>,
    onNavigate: (EvsaZaListEvent) -> Unit,
) {
    // Before the LiveData has a value, a fresh State is used. Its main display defaults to
    // Loading, so the loading panel shows first.
    val state by programLiveData.observeAsState(EvsaZaProgramListViewModel.State())
    Surface {
        Column(modifier = Modifier.fillMaxSize()) {
            Toolbar(
                title = stringResource(R.string.automate_donation_title),
                onLeftClick = { onNavigate(EvsaZaListEvent.ToolbarBackClick) },
            )
            // The display is read once into a local, so the ShowProgram branch can reach its
            // program through the smart cast.
            when (val display = state.mainDisplayState) {
                ReportAction.Loading -> ProgramLoadingState()
                is ReportAction.ShowProgram -> NotJoinedProgramList(
                    program = display.program,
                    userActiveAD = state.userActiveADState,
                    onClick = onNavigate,
                )
                // Retry sends ReloadProgramClick, which the view model answers by loading the
                // programs again.
                ReportAction.ProgramError -> ProgramErrorState(
                    onRetry = { onNavigate(EvsaZaListEvent.ReloadProgramClick) },
                )
            }
        }
    }
}
