/*
 * Lays out the last-read card's single row from left to right: a localized title, a spacer, the
 * surah label, another spacer and the continue-read text. It is a RowScope extension so its
 * children can use align and weight. LastReadCard calls it inside RowContainer.
 */
package quran.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.alvitec.android.islamic.R
import app.display.LastReadDisplay
import app.ui.compose.testTag as testTagId
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import theme.textColor

/** Row body of the last-read card: title, surah label and continue-read CTA. */
@Composable
internal fun RowScope.LastReadRowContent(
    lastRead: LastReadDisplay,
    onContinueReadClick: () -> Unit,
) {
    // The title is centered vertically in the row. It gets a tag through testTagId and another
    // through LastReadTitleSemantics.
    Text(
        text = stringResource(R.string.quran_main_last_read_title),
        modifier = Modifier
            .align(Alignment.CenterVertically)
            .testTagId("last-read-title")
            .semantics(mergeDescendants = false, properties = LastReadTitleSemantics),
        style = TypographyStyles.labelStyle.copy(color = MaterialTheme.colorScheme.textColor),
    )
    // The same item spacing sits on both sides of the surah label.
    Spacer(modifier = Modifier.width(DonationSpacing.itemSpacing))
    // LastReadSurahText takes weight 1f, so it absorbs the width left after the title, spacers and
    // CTA, which keeps the CTA at the row's end.
    LastReadSurahText(lastRead)
    Spacer(modifier = Modifier.width(DonationSpacing.itemSpacing))
    ContinueReadButton(onContinueReadClick)

}
