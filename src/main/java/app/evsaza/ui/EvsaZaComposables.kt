/*
 * Draws the fixed, parameterless pieces of the auto-donation program list: a heading with a title
 * and a description, an instruction line, a divider and a shimmering row shown while loading. Each
 * piece takes its text from string resources and its colours from the current MaterialTheme. The
 * object only groups these pieces and holds no state, so the caller places them in the list in
 * whatever order it needs.
 */
package app.evsaza.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alvitec.android.evsaza.R
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.shimmerBase
import ui.theme2.textPrimary
import ui.theme2.textSecondary

/**
 * The fixed pieces of the program list: its heading, the pick instruction, a divider and the
 * loading rows.
 */
internal object EvsaZaComposables {
  /** Heading of the program list. */
  @Composable
  fun PlaceholderItem() {
    Column(modifier = Modifier.padding(DonationSpacing.screenPadding)) {
      Text(
        text = stringResource(R.string.auto_donation_picker_header_title),
        style = TypographyStyles.titleMedium.copy(color = MaterialTheme.colors.textPrimary)
      )
      // Only the description gets top padding, so the gap sits between the title and the
      // description and not above the title.
      Text(
        text = stringResource(R.string.auto_donation_picker_header_desc),
        modifier = Modifier.padding(top = DonationSpacing.textSpacing),
        style = TypographyStyles.bodySmall.copy(color = MaterialTheme.colors.textSecondary)
      )
    }
  }

  /** The line that asks the user to pick a program. */
  @Composable
  fun PickerInstruction() {
    // The text is padded at start, top and end but not at the bottom, so the item that follows
    // sets the gap below it.
    Text(
      text = stringResource(R.string.auto_donation_picker_instruction),
      modifier = Modifier.padding(start = DonationSpacing.screenPadding, top = DonationSpacing.screenPadding, end = DonationSpacing.screenPadding),
      style = TypographyStyles.bodyMedium.copy(color = MaterialTheme.colors.textPrimary)
    )
  }

  @Composable
  fun ItemDivider() {
    // The padding is on top only: it adds space above the line and none below it.
    Divider(modifier = Modifier.padding(top = DonationSpacing.screenPadding))
  }

  /** A shimmering stand-in for one program row while the list loads. */
  @Composable
  fun ProgramItemPlaceholder() {
    // The Spacer is an empty box 72dp high. With visible = true the placeholder always paints it
    // as shimmer. The bottom padding comes before height, so it stays outside the painted area and
    // separates stacked placeholder rows.
    Spacer(
      modifier = Modifier
        .padding(bottom = DonationSpacing.screenPadding)
        .fillMaxWidth()
        .height(72.dp)
        .placeholder(
          visible = true,
          color = MaterialTheme.colors.shimmerBase,
          shape = RoundedCornerShape(8.dp),
          highlight = PlaceholderHighlight.shimmer(highlightColor = MaterialTheme.colors.surface),
        )
    )
  }
}
