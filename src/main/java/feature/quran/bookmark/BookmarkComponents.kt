/*
 * Builds one bookmark list entry as a rounded, bordered card row: a clickable column with the
 * surah name, chevron and ayah label on the left, and a delete icon button on the right.
 * BookmarkRow is the only public entry point. It adds spacing around the entry and delegates to
 * the private card builder. The click handlers come from QuranMainItemClickLambda and
 * QuranMainSelectLambda, both of which receive the ActivityIntentForwarder. Each visible element
 * gets a semantics block from the sibling files so tests can find it by tag.
 */
package feature.quran.bookmark

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.display.BookmarkCardDisplay
import com.alvitec.android.islamic.R
import com.alvitec.kbpl.R.drawable
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.onSurfaceVariant
import ui.theme2.outline
import com.alvitec.android.islamic.feature.quran.main.ActivityIntentForwarder

/**
 * The click lambdas are wrapped in remember and keyed on their inputs, so a new lambda is built
 * only when sendIntent, item or index changes, not on every recomposition.
 */
@Composable
private fun BookmarkRowCard(index: Int,
                    item: BookmarkCardDisplay,
                    sendIntent: ActivityIntentForwarder) {

    CardContainerRow(
        modifier = Modifier
            .padding(horizontal = DonationSpacing.horizontalPadding)
            .semantics(properties = BookmarkRowContainerSemantics)

    ) {
        BookmarkSurahDetails(
            modifier = Modifier
                .weight(1f)
                .semantics(properties = BookmarkColumnSemantics),
            item = item,
            onClick = remember(sendIntent, item) { QuranMainItemClickLambda(sendIntent, item) }
        )
        // The weights split the row about 1 : 0.15. With a 345 dp row, the details get about 300
        // dp and the delete button about 45 dp.
        BookmarkDeleteButton(
            modifier = Modifier
                .weight(.15f)
                .align(Alignment.CenterVertically)
                .semantics(properties = BookmarkDeleteButtonSemantics),
            onClick = remember(sendIntent, index, item) { QuranMainSelectLambda(index, item, sendIntent) }
        )
    }
}

@Composable
fun BookmarkRow(index: Int,
                item: BookmarkCardDisplay,
                sendIntent: ActivityIntentForwarder
) {
    // Only the first row gets the top spacer, so the list starts DonationSpacing.topPadding below
    // its container while later rows are separated only by itemGap.
    if (index == 0) {
        Spacer(modifier = Modifier.size(DonationSpacing.topPadding))
    }
    BookmarkRowCard(index = index, item = item, sendIntent = sendIntent)
    // This gap follows every row, including the last one.
    Spacer(modifier = Modifier.height(DonationSpacing.itemGap))
}

@Composable
private fun CardContainerRow(
    modifier: Modifier,
    content: @Composable RowScope.() -> Unit
){
    val colorScheme = MaterialTheme.colors

    // The background and the border share the same 8.dp shape. Clip comes last, so the children's
    // drawing is rounded to match.
    val modifierFinal = modifier
        .fillMaxWidth()
        .background(
            color = colorScheme.surface,
            shape = RoundedCornerShape(8.dp)
        )
        .border(
            width = 0.5.dp,
            color = colorScheme.outline,
            shape = RoundedCornerShape(8.dp)
        )
        .clip(RoundedCornerShape(8.dp))

    Row(modifier = modifierFinal, content = content)
}

@Composable
private fun BookmarkChevron(modifier: Modifier = Modifier) {
    val chevronModifier = modifier
        .size(12.dp)
        .semantics(properties = BookmarkChevronSemantics)

    // The 12.dp size keeps the chevron small beside the surah name. The onSurface tint matches the
    // colour of the name text.
    Icon(
        painter = painterResource(drawable.ic_chevron_right_outline),
        contentDescription = "icon-chevron-right",
        modifier = chevronModifier,
        tint = MaterialTheme.colors.onSurface
    )
}

@Composable
private fun BookmarkSurahDetails(modifier: Modifier,
                         item: BookmarkCardDisplay,
                         onClick: () -> Unit)
{

    val colorScheme = MaterialTheme.colors

    // Because clickable comes before background and padding, taps and ripple cover the whole
    // padded area, not just the text.
    val detailsModifier = modifier
        .clickable(
            onClick = onClick
        )
        .background(
            color = colorScheme.background,
            shape = RoundedCornerShape(8.dp)
        )
        .padding(DonationSpacing.contentPadding)


    Column(
        modifier = detailsModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = item.surahName,
                style = TypographyStyles.bodyLarge.copy(color = colorScheme.onSurface),
                modifier = Modifier
                    .semantics(properties = BookmarkSurahNameSemantics)
            )
            Spacer(modifier = Modifier.size(DonationSpacing.iconGap))
            BookmarkChevron()
        }

        // The ayah number is passed as the format argument of the quran_bookmark_ayah_label string
        // resource.
        Text(
            text = stringResource(id = R.string.quran_bookmark_ayah_label, item.ayahNumber),
            style = TypographyStyles.bodySmall.copy(color = colorScheme.onSurfaceVariant),
            modifier = Modifier
                .semantics(properties = BookmarkAyahNumberSemantics)
        )

    }

}

@Composable
private fun BookmarkDeleteButton(modifier: Modifier, onClick: () -> Unit){
    // The outlined delete icon is used in light theme and the filled one in dark theme.
    val iconId = if (!isSystemInDarkTheme())
        drawable.ic_delete_outline
    else {
        drawable.ic_delete_filled
    }

    // The inner Icon's description is null; the modifier passed in from BookmarkRowCard carries
    // the button's description and test tag.
    IconButton(
        onClick = onClick,
        modifier = modifier,
        content = {
            Icon(
                painter = painterResource(iconId),
                contentDescription = null
            )
        }
    )
}
