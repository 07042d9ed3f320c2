/*
 * Draws the rows of the Quran main list: the header, the last-read card, each surah card, and the
 * list's error and loading states. Every tappable part sends a QuranMainEvent through the caller's
 * onEvent, and none of these functions keeps state of its own. The surah row gives its number,
 * names and chevron semantics built from the row's index, so each row's parts carry the position
 * they were built at.
 */
package com.alvitec.android.islamic.feature.quran.main

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.display.HeaderDisplay
import app.display.LastReadDisplay
import app.display.SurahCardDisplay
import app.quran.surah.ShimmerPlaceholder
import app.quran.surah.SurahArabicNameTextSemantics
import app.quran.surah.SurahChevronRightSemantics
import app.quran.surah.SurahDescendedInTextSemantics
import app.quran.surah.SurahNameTextSemantics
import app.quran.surah.SurahNumberIconSemantics
import app.quran.surah.SurahNumberTextSemantics
import coil.compose.AsyncImage
import com.alvitec.android.islamic.R
import com.alvitec.kbpl.R.drawable
import quran.ui.LastReadCard
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

/** The page header: its image (when the config gives one), title and description. */
@Composable
fun HeaderDisplayContent(item: HeaderDisplay) {
    // The image takes a fixed 160dp band, cropped to fill it. When imageData is null the image is
    // left out and the text moves up.
    Column(modifier = Modifier.fillMaxWidth()) {
        if (item.imageData != null) {
            AsyncImage(
                model = item.imageData,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().height(160.dp),
            )
        }
        // Title and description share one padded column, both in the surface's text colour.
        Column(modifier = Modifier.padding(DonationSpacing.contentPadding)) {
            Text(text = item.title, style = TypographyStyles.titleStyle.copy(color = MaterialTheme.colors.onSurface))
            Text(text = item.description, style = TypographyStyles.bodySmall.copy(color = MaterialTheme.colors.onSurface))
        }
    }
}

/**
 * The last-read card; [bookmarkYOffsets] is the shadow strength (0.25 once the card is at the top
 * of the list, as in the decompiled sticky header), drawn as a 24dp-per-unit shadow.
 */
@Composable
fun LastReadDisplayContent(item: LastReadDisplay, onEvent: (QuranMainEvent) -> Unit, bookmarkYOffsets: Float) {
    // The shadow grows 24dp per unit. For example 0.25 gives a 6dp shadow and 0 gives none.
    LastReadCard(
        modifier = Modifier.shadow((24 * bookmarkYOffsets).dp),
        lastRead = item,
        onContinueReadClick = { onEvent(QuranMainEvent.ContinueReadClicked) },
    )
}

/**
 * One surah row: its place in the list ([index], taken as the list is built),
 * name, translation, where it descended and its ayah count, the Arabic name and a chevron. A click
 * opens the surah.
 */
@Composable
fun SurahCardItem(item: SurahCardDisplay, index: Int, onEvent: (QuranMainEvent) -> Unit) {
    // Captured by each semantics lambda below, so each part is tagged with the row's list
    // position.
    val position = index
    // Modifier order decides layout. clickable comes first, so the tap area includes the outer
    // gap. The outer padding spaces the rows apart, the border is drawn inside it, and the inner
    // padding keeps the content off the border.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onEvent(QuranMainEvent.SurahClicked(item.number, item.name)) }
            .padding(horizontal = DonationSpacing.horizontalPadding, vertical = DonationSpacing.itemSpacing)
            .border(1.dp, MaterialTheme.colors.onSurface.copy(alpha = 0.12f), RoundedCornerShape(8.dp))
            .padding(DonationSpacing.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 32dp primary-coloured circle holding the surah number.
        Box(
            modifier = Modifier
                .size(32.dp)
                .border(1.dp, MaterialTheme.colors.primary, CircleShape)
                .semantics { SurahNumberIconSemantics(position)(this) },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = item.number.toString(),
                modifier = Modifier.semantics { SurahNumberTextSemantics(position)(this) },
                style = TypographyStyles.labelStyle.copy(color = MaterialTheme.colors.primary),
            )
        }
        Spacer(modifier = Modifier.width(DonationSpacing.itemSpacing))
        // weight(1f) gives this column all leftover width, which keeps the Arabic name and chevron
        // at the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = item.name,
                modifier = Modifier.semantics { SurahNameTextSemantics(position)(this) },
                style = TypographyStyles.titleStyle.copy(color = MaterialTheme.colors.onSurface),
            )
            Text(
                text = item.nameTranslation,
                style = TypographyStyles.bodySmall.copy(color = MaterialTheme.colors.onSurface),
            )
            // For example, a descendedIn of "Makkah" and 7 ayahs give "Makkah • " followed by the
            // ayah label formatted with 7.
            Text(
                text = item.descendedIn + " • " + stringResource(R.string.quran_main_ayah_label, item.totalAyah),
                modifier = Modifier.semantics { SurahDescendedInTextSemantics(position)(this) },
                style = TypographyStyles.bodySmall.copy(color = MaterialTheme.colors.onSurface),
            )
        }
        Text(
            text = item.arabicName,
            modifier = Modifier.semantics { SurahArabicNameTextSemantics(position)(this) },
            style = TypographyStyles.titleStyle.copy(color = MaterialTheme.colors.primary),
        )
        Spacer(modifier = Modifier.width(DonationSpacing.itemSpacing))
        // The 12dp chevron has a fixed content description that is not taken from resources.
        Icon(
            painter = painterResource(drawable.ic_chevron_right_outline),
            contentDescription = "icon-chevron-right",
            modifier = Modifier.size(12.dp).semantics { SurahChevronRightSemantics(position)(this) },
            tint = MaterialTheme.colors.onSurface,
        )
    }
}

/** The list's error state; its retry button reloads the page. */
@Composable
fun ShowPageError(onEvent: (QuranMainEvent) -> Unit) {
    // The retry button sends RetryButtonClicked to the caller's handler.
    ErrorStateScreen(onRetry = { onEvent(QuranMainEvent.RetryButtonClicked) })
}

/** The list's loading state. */
@Composable
fun ShowPageLoader() {
    ShimmerPlaceholder()
}
