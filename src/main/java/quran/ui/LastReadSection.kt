/*
 * Builds the last-read card. LastReadCard wraps LastReadRowContent in RowContainer, which supplies
 * the full-width surface background and padding. The card keeps no state: it renders the given
 * LastReadDisplay and forwards taps on the CTA text to onContinueReadClick.
 */
package quran.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.alvitec.android.islamic.R
import app.display.LastReadDisplay
import app.ui.compose.clickableWithoutIndication as clickableComposed
import app.ui.compose.testTag as testTagId
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import theme.textColor

/**
 * Last Read section — shows the last read surah and ayah with a
 * continue-read CTA.
 */
@Composable
fun LastReadCard(
    modifier: Modifier,
    lastRead: LastReadDisplay,
    onContinueReadClick: () -> Unit,
) = RowContainer(modifier = modifier) {
    // The caller's modifier goes to the container, so outside size or position changes apply to
    // the whole card.
    LastReadRowContent(lastRead, onContinueReadClick)
}

/** Full-width row on the surface color, padded by the content padding. */
@Composable
internal fun RowContainer(
    modifier: Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    // The caller modifier comes first, then width, background and padding. Because padding follows
    // background, the surface color also fills the padded area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RectangleShape,
            )
            .padding(DonationSpacing.contentPadding),
    ) {
        content()
    }
}

/** 'Continue Read' CTA — a clickable text. */
@Composable
internal fun RowScope.ContinueReadButton(
    onContinueReadClick: () -> Unit,
) {
    // Only the CTA text gets the click handler, not the row, so taps elsewhere on the card do
    // nothing.
    val ctaBase = Modifier
        .align(Alignment.CenterVertically)
        .testTagId("last-read-continue-read-cta")
        .clickableComposed(onContinueReadClick)
        .semantics(mergeDescendants = false, properties = ContinueReadSemantics)
    Text(
        text = stringResource(R.string.quran_main_continue_read_cta),
        modifier = ctaBase,
        style = TypographyStyles.labelStyle.copy(color = MaterialTheme.colorScheme.primary),
    )

}

/** Surah label in the form "name (surah:ayah)", filling the remaining row width. */
@Composable
internal fun RowScope.LastReadSurahText(
    lastRead: LastReadDisplay,
) {
    // Built from the three display fields. For example, name Al-Fatiha, surah 1 and ayah 7 give
    // "Al-Fatiha (1:7)".
    val label = "${lastRead.surahName} (${lastRead.surahNumber}:${lastRead.ayahNumber})"
    // weight(1f, fill = true) makes this the row's only flexible child, so a long label stays
    // within the leftover width instead of pushing the CTA out.
    Text(
        text = label,
        modifier = Modifier
            .align(Alignment.CenterVertically)
            .testTagId("last-read-surah")
            .weight(1f, fill = true)
            .semantics(mergeDescendants = false, properties = LastReadSurahSemantics),
        style = TypographyStyles.titleStyle.copy(color = MaterialTheme.colorScheme.textColor),
    )
}
