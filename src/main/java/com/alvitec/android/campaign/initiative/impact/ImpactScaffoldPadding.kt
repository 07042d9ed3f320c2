package com.alvitec.android.campaign.initiative.impact

import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.alvitec.android.campaign.initiative.impact.InitiativeImpactViewModel.ViewIntent

/**
 * The Scaffold's inner padding is passed down so content does not sit under its bars.
 */
@Composable
internal fun ImpactScaffoldPadding(
    scaffoldState: ScaffoldState,
    onIntent: (ViewIntent) -> Unit,
    stateHolder: State<InitiativeImpactViewModel.State>,
) {
    Scaffold(scaffoldState = scaffoldState) {
        Surface {
            ImpactScaffoldContent(padding = it, stateHolder = stateHolder, onIntent = onIntent)
        }
    }
}
