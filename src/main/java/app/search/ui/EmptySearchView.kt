/*
 * Renders an empty search result as a top-aligned column. It shows an illustrated empty state
 * built from two string resources, then an info box that holds styled text from a third.
 */
package app.search.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.infobox.InfoBoxContainer
import app.ui.compose.LockerEmptyState
import app.ui.compose.annotatedStringResource
import com.alvitec.android.search.R
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.infoBoxTextColor

@Composable
fun renderEmptySearch(
    titleRes: Int,
    descRes: Int,
    textRes: Int
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LockerEmptyState(
            image = R.drawable.img_empty_search,
            title = stringResource(titleRes),
            description = stringResource(descRes),
            action = null
        )

        // Padding is set only at the sides and bottom, so the box follows straight under the empty
        // state with no top gap of its own.
        InfoBoxContainer(
            modifier = Modifier.padding(
                start = DonationSpacing.contentHorizontal,
                end = DonationSpacing.contentHorizontal,
                bottom = DonationSpacing.contentBottom
            )
        ) {
            Text(
                text = annotatedStringResource(textRes),
                style = TypographyStyles.bodySmall.copy(color = MaterialTheme.colors.infoBoxTextColor())
            )
        }
    }
}
