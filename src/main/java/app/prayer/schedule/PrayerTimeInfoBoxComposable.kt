/*
 * Draws a rounded, tinted card that shows an icon beside a title and a description. Each of the
 * three parts carries its own test semantics object.
 */
package app.prayer.schedule

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.alvitec.android.islamic.R
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import androidx.compose.material.MaterialTheme
import ui.theme2.Card

@Composable
public fun PrayerTimeInfoBoxComposable() {
    val modifier = Modifier
    // Modifier order matters here. The horizontal padding comes before the background, so it acts
    // as an outer margin that keeps the card off the edges. The 8 passed to RoundedCornerShape is
    // a corner percentage.
    val infoBoxModifier = modifier
        .padding(horizontal = DonationSpacing.large)
        .fillMaxWidth()
        .background(color = Card.infoBackground(MaterialTheme.colors), shape = RoundedCornerShape(8))
    // This padding is added after the background, so it insets the content inside the colored
    // area.
    val infoBoxPadded = infoBoxModifier.padding(DonationSpacing.medium)

    Row(
        modifier = infoBoxPadded,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Passing false keeps this node from merging its children's semantics.
        // InfoBoxImageSemantics still sets a content description, even though the Image below
        // passes null.
        val imageSemanticsModifier = modifier.semantics(false, InfoBoxImageSemantics)
        Image(
            painter = painterResource(R.drawable.ic_widget_setting),
            contentDescription = null,
            modifier = imageSemanticsModifier,
        )

        // Puts a medium gap between the icon and the text column. A smaller extraSmall gap
        // separates the title from the description below.
        Spacer(
            modifier = modifier.size(DonationSpacing.medium),
        )

        Column {
            val titleSemanticsModifier = modifier.semantics(false, InfoBoxTitleSemantics)
            Text(
                text = stringResource(R.string.prayer_time_info_box_title),
                modifier = titleSemanticsModifier,
                style = TypographyStyles.labelLarge,
            )

            Spacer(
                modifier = modifier.size(DonationSpacing.extraSmall),
            )

            val descriptionSemanticsModifier = modifier.semantics(false, InfoBoxDescriptionSemantics)
            Text(
                text = stringResource(R.string.prayer_time_info_box_description),
                modifier = descriptionSemanticsModifier,
                style = TypographyStyles.bodySmall,
            )
        }
    }
}
