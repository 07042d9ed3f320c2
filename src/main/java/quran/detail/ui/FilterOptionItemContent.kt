/*
 * Draws one filter option row followed by a full-width divider, inset horizontally by medium
 * spacing and coloured with the separator colour.
 */
package quran.detail.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.payment.dialog.FilterOptionRow
import app.payment.dialog.FilterUiState
import app.payment.model.FilterOption
import ui.theme2.DonationSpacing
import theme.separatorColor

@Composable
internal fun FilterOptionItemContent(
  filterOption: FilterOption,
  state: FilterUiState.Loaded,
  onOptionClick: (FilterOption) -> Unit,
) {
  // A click reports the whole option, not just its id.
  FilterOptionRow(
      filterOption,
      state.selectedId.equals(filterOption.id, ignoreCase = false),
      { onOptionClick(filterOption) },
  )
  Divider(
      modifier = Modifier.fillMaxWidth().padding(horizontal = DonationSpacing.medium),
      color = MaterialTheme.colors.separatorColor,
  )
}
