package app.campaign.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The back arrow sends InitiativeAction.Back. A null contentDescription marks the icon as decorative
 * for accessibility, and the tint follows titleColor so it matches the title.
 */
@Composable
fun RowScope.TopAppBarContent(
    onUIEvent: (CampaignUiEvent) -> Unit,
    titleColor: Color
) {
    IconButton(onClick = { onUIEvent(InitiativeAction.Back) }) {
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null, tint = titleColor)
    }
}
