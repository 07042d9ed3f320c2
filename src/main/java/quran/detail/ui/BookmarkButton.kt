/*
 * Draws a full-width row with a bookmark icon and a label that can be tapped anywhere to call
 * onClick. The `bookmarked` flag picks both the drawable and the string, checked or add for the
 * icon and marked or marker for the label. navigationBarsPadding keeps the row above the system
 * navigation bar. The icon and the text each get their own semantics, so tests can find them
 * apart.
 */
package quran.detail.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.alvitec.android.islamic.R
import theme.AppTypography
import theme.Dimens

@Composable
fun BookmarkButton(bookmarked: Boolean, onClick: () -> Unit) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .navigationBarsPadding()
      // Clickable row without ripple indication
      .composed {
        clickable(
          interactionSource = remember { MutableInteractionSource() },
          indication = null,
        ) { onClick() }
      },
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // tint = Color.Unspecified draws the drawable in its own colors instead of tinting it with the
    // content color.
    Icon(
      painter = painterResource(
        if (bookmarked) R.drawable.ic_bookmark_checked else R.drawable.ic_add_bookmark
      ),
      contentDescription = "icon-bookmark",
      modifier = Modifier
        .padding(start = Dimens.medium, top = Dimens.medium, bottom = Dimens.medium)
        .semantics(mergeDescendants = false, properties = BookmarkIconSemantics),
      tint = Color.Unspecified,
    )
    // The icon has no end padding, so this spacer alone sets the gap between the icon and the
    // label.
    Spacer(modifier = Modifier.size(Dimens.small))
    Text(
      text = stringResource(
        id = if (bookmarked) R.string.quran_bookmark_ayah_bottom_sheet_marked
        else R.string.quran_bookmark_ayah_bottom_sheet_marker
      ),
      modifier = Modifier
        .semantics(mergeDescendants = false, properties = BookmarkTextSemantics),
      style = AppTypography.label,
    )
  }
}
