package app.evsaza.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.testTag
import com.alvitec.android.evsaza.my.MyEvsaZaAllViewModel.ViewIntent
import com.alvitec.commonmodel.evsaza.EvsaZaType
import components.ErrorStateWithButton

/**
 * The button of an empty section: the program section's opens program activation, the campaign
 * section's the program (POF) list; an UNKNOWN section's sends nothing.
 */
@Composable
fun SectionActivateButton(
    text: String,
    type: EvsaZaType,
    onSelect: (ViewIntent) -> Unit,
) {
    ErrorStateWithButton(
        modifier = Modifier.testTag("$text ${type.name} button"),
        text = text,
        onClick = {
            when (type) {
                EvsaZaType.PROGRAM -> onSelect(ViewIntent.OnBackPressed)
                EvsaZaType.CAMPAIGN -> onSelect(ViewIntent.OnSeeAllPrograms)
                EvsaZaType.UNKNOWN -> Unit
            }
        },
    )
}

/**
 * The retry button of a section that failed to load: it reloads that section only.
 */
@Composable
fun SectionRetryButton(
    type: EvsaZaType,
    onSelect: (ViewIntent) -> Unit,
) {
    ErrorStateWithButton(
        modifier = Modifier.testTag("error ${type.name} button"),
        onClick = {
            when (type) {
                EvsaZaType.PROGRAM -> onSelect(ViewIntent.OnProgramTabSelected)
                EvsaZaType.CAMPAIGN -> onSelect(ViewIntent.OnCampaignTabSelected)
                EvsaZaType.UNKNOWN -> Unit
            }
        },
    )
}
