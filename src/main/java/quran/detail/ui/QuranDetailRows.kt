/*
 * These are the row composables that the Quran detail list places one after another: the bismillah
 * and surah headers, juz labels, dividers, the ayah row, the load-more spinner, and the retry and
 * next-surah buttons. Most rows fill the width with the shared contentPadding and attach a named
 * semantics block. Click lambdas are passed straight through, so the list decides what each click
 * does.
 */
package quran.detail.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alvitec.android.islamic.R
import com.alvitec.android.islamic.feature.quran.detail.QuranDisplayItem
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.separatorColor

/** The bismillah line at the start of a surah. */
@Composable
internal fun BismillahHeader() {
    // Centred and in the title style, like SurahHeader, so the bismillah reads as part of the
    // surah heading.
    Text(
        text = stringResource(R.string.quran_detail_bismillah),
        modifier = Modifier.fillMaxWidth().padding(DonationSpacing.contentPadding).semantics(properties = BismillahTextSemantics),
        textAlign = TextAlign.Center,
        style = TypographyStyles.titleLarge.copy(color = MaterialTheme.colors.onSurface),
    )
}

/** The thin line between rows. */
@Composable
internal fun SectionDivider() {
    // Takes the theme's separatorColor extension instead of the default divider colour.
    Divider(color = MaterialTheme.colors.separatorColor)
}

/** The label of the juz that starts here. */
@Composable
internal fun JuzLabel(juz: Int) {
    // stringResource fills the label's format argument with juz, so juz 3 puts 3 into the
    // localized label.
    Text(
        text = stringResource(R.string.quran_detail_juz_label, juz),
        modifier = Modifier.fillMaxWidth().padding(DonationSpacing.contentPadding).semantics(properties = JuzTextSemantics),
        style = TypographyStyles.labelStyle.copy(color = MaterialTheme.colors.primary),
    )
}

/** The header of the next surah when the list runs on into it. */
@Composable
internal fun SurahHeader(surahName: String) {
    Text(
        text = surahName,
        modifier = Modifier.fillMaxWidth().padding(DonationSpacing.contentPadding).semantics(properties = HeaderSurahInfoSemantics),
        textAlign = TextAlign.Center,
        style = TypographyStyles.titleStyle.copy(color = MaterialTheme.colors.onSurface),
    )
}

/** The loading row at the end of the list while the next ayahs load. */
@Composable
internal fun LoadingContent() {
    // The row keeps the same padding as the ayah rows, so the spinner sits in a row of the list's
    // usual spacing.
    Box(
        modifier = Modifier.fillMaxWidth().padding(DonationSpacing.contentPadding).semantics(properties = LoadMoreSemantics),
        contentAlignment = Alignment.Center,
    ) {
        // A fixed 24dp keeps the loading row small and the same height each time.
        CircularProgressIndicator(modifier = Modifier.size(24.dp))
    }
}

/** The row shown when loading the next ayahs failed; its button tries again. */
@Composable
internal fun RetryButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth().padding(DonationSpacing.contentPadding).semantics(properties = ItemRetrySemantics),
        contentAlignment = Alignment.Center,
    ) {
        // Tapping only calls onClick. Showing the spinner again is left to the list that receives
        // the click.
        TextButton(onClick = onClick) { Text(text = stringResource(R.string.quran_detail_retry)) }
    }
}

/**
 * One ayah: its number and bookmark mark, the Arabic text and the translation. A
 * click opens the ayah's options.
 */
@Composable
internal fun BookmarkListItem(ayah: QuranDisplayItem.AyahDisplay, onClick: () -> Unit) {
    // clickable comes before padding, so the whole row, padding included, reacts to a tap.
    Column(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(DonationSpacing.contentPadding),
        verticalArrangement = Arrangement.spacedBy(DonationSpacing.itemSpacing),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the number the spare width and pushes the bookmark icon to the
            // row's end.
            Text(
                text = ayah.number.toString(),
                modifier = Modifier.weight(1f),
                style = TypographyStyles.labelStyle.copy(color = MaterialTheme.colors.primary),
            )
            // The icon is composed only for bookmarked ayahs. Other rows keep no space for it, so
            // the number still fills the row.
            if (ayah.isBookmarked) {
                // contentDescription is null, so screen readers pass over the icon image itself.
                Icon(
                    painter = painterResource(R.drawable.ic_bookmark_checked),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp).semantics(properties = ItemAyahBookmarkIconSemantics),
                    tint = MaterialTheme.colors.primary,
                )
            }
        }
        // TextAlign.End places the Arabic against the row's end edge, while the translation below
        // keeps the default start alignment.
        Text(
            text = ayah.arabic,
            modifier = Modifier.fillMaxWidth().semantics(properties = ItemAyahTextSemantics),
            textAlign = TextAlign.End,
            style = TypographyStyles.titleLarge.copy(color = MaterialTheme.colors.onSurface),
        )
        Text(
            text = ayah.translation,
            modifier = Modifier.semantics(properties = ItemAyahTranslationTextSemantics),
            style = TypographyStyles.bodySmall.copy(color = MaterialTheme.colors.onSurface),
        )
    }
}

/** The end of the surah: a button that opens the next one. */
@Composable
internal fun NextSurahAction(surahName: String, onClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().padding(DonationSpacing.contentPadding), contentAlignment = Alignment.Center) {
        // surahName fills the format argument of the next-surah string, so the button names the
        // surah it opens.
        TextButton(onClick = onClick) { Text(text = stringResource(R.string.quran_detail_next_surah, surahName)) }
    }
}
