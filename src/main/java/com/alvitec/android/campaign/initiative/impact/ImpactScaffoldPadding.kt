/*
 * Wraps the impact content in a Material Scaffold with a titled toolbar and passes the scaffold's
 * inner padding to ImpactScaffoldContent, which applies it. Intents from the toolbar and from the
 * body go through the same onIntent callback. The state holder is forwarded unread, so the state
 * is only read at the content level.
 */
package com.alvitec.android.campaign.initiative.impact

import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.ui.compose.ColorPalette
import app.ui.compose.Toolbar
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.initiative.impact.InitiativeImpactViewModel.ViewIntent

@Composable
internal fun ImpactScaffoldPadding(
    scaffoldState: ScaffoldState,
    onIntent: (ViewIntent) -> Unit,
    stateHolder: State<InitiativeImpactViewModel.State>,
) {
    Scaffold(
        scaffoldState = scaffoldState,
        // The up button sends BackIntent, which tracks the close before the page finishes.
        topBar = {
            Toolbar(
                title = stringResource(R.string.initiative_impact_title),
                onLeftClick = { onIntent(ViewIntent.BackIntent) },
                palette = ColorPalette.Wahdeh,
                elevation = 3f
            )
        }
    ) {
        Surface {
            ImpactScaffoldContent(padding = it, stateHolder = stateHolder, onIntent = onIntent)
        }
    }
}
