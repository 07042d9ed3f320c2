/*
 * Draws a grey placeholder version of one inbox row as a lazy-list item, with an avatar circle
 * beside stacked text bars and a large content block, between spacers and a divider. Every index
 * draws the same row, so the lambda can fill any number of loading slots.
 */
package app.inbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import placeholder.avatarPlaceholder
import placeholder.placeholderBackground
import ui.theme2.DonationSpacing
import theme.dividerColor

object InboxItemContent {
    // Skeleton layout of a single inbox item.
    val itemContent: @Composable LazyItemScope.(Int) -> Unit = {
        Column {
            // The same itemSpacing is used above and below the row, so the divider sits centred
            // between rows.
            Spacer(Modifier.size(DonationSpacing.itemSpacing))
            Row {
                // A 35 dp avatar placeholder is drawn next to the text column, separated from it
                // by avatarSpacing.
                Box(Modifier.size(35.dp).avatarPlaceholder())
                Spacer(Modifier.size(DonationSpacing.avatarSpacing))
                Column(verticalArrangement = Arrangement.Center) {
                    Row {
                        Box(Modifier.width(150.dp).height(10.dp).placeholderBackground())
                        // The weighted spacer takes up the remaining width, pushing the 50 dp bar
                        // to the right end of the header line.
                        Spacer(Modifier.weight(1f))
                        Box(Modifier.width(50.dp).height(10.dp).placeholderBackground())
                    }
                    Spacer(Modifier.size(DonationSpacing.lineSpacing))
                    // The 280 dp and 200 dp bars have different widths, suggesting two lines of
                    // text of unequal length.
                    Box(Modifier.width(280.dp).height(10.dp).placeholderBackground())
                    Spacer(Modifier.size(DonationSpacing.lineSpacing))
                    Box(Modifier.width(200.dp).height(10.dp).placeholderBackground())
                    Spacer(Modifier.size(DonationSpacing.lineSpacing))
                    // The 100 dp block spans the full width of the column and takes the place of
                    // the message's media or body.
                    Box(Modifier.fillMaxWidth().height(100.dp).placeholderBackground())
                }
            }
            Spacer(Modifier.size(DonationSpacing.itemSpacing))
            // The divider uses the theme's dividerColor, so it follows the active colour palette.
            Divider(color = MaterialTheme.colors.dividerColor)
        }
    }
}
