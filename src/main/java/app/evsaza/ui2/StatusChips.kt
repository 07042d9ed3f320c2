/*
 * Draws one OptionRow per CampaignStatus in declaration order, inside a full-width padded row
 * tagged for tests. A chip is active by equality with selected, so exactly one chip is active.
 */
package app.evsaza.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.donation2.CampaignStatus
import app.ui.compose.OptionRow
import app.ui.compose.testTag
import theme.Dimens as Spacing

/**
 * Row with one chip per [CampaignStatus]. The chip matching [selected] is shown as selected;
 * tapping a chip reports through [onSelect].
 */
@Composable
fun StatusChips(
  selected: CampaignStatus,
  onSelect: (CampaignStatus) -> Unit,
) {
  Row(modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.horizontalPadding).testTag("status-chip-section")) {
    CampaignStatus.entries.forEach { status ->
      val isActive = selected == status
      OptionRow(
        text = status.name,
        supportText = status.description,
        isSelected = isActive,
        onClick = remember(onSelect, status) { { onSelect(status) } }
      )
      // A spacer follows every chip, including the last, which leaves a trailing 8dp gap.
      Spacer(modifier = Modifier.width(8.dp))
    }
  }
}
