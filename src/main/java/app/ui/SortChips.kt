/*
 * Draws a row with one chip for each CampaignSortOption entry. The row keeps its own selection,
 * starting at LATEST. A tap updates that selection and reports the option's index to onSelectSort.
 * SortChip draws a single chip and changes its fill, border and text color by selection.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import designsystem.SizedSpacer
import ui.theme2.TypographyStyles
import designsystem.borderDefault
import campaign.interactor.DonorRepository.DonorFetchParam.CampaignSortOption

@Composable
fun SortChips(
    modifier: Modifier,
    onSelectSort: (Int)->Unit
) {
    // The selection lives only in this composable and is not passed in by the caller. A parent
    // that resets the sort will not move the highlight.
    var selected = remember {
        mutableStateOf(CampaignSortOption.LATEST)
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
    ) {

        // The index given to onSelectSort is the entry's position in the enum, so reordering
        // CampaignSortOption changes the numbers the caller receives.
        CampaignSortOption.entries.forEachIndexed { index, sort ->
            SortChip(
                sort = sort,
                selected = selected.value == sort,
                onClick = {
                    selected.value = sort
                    onSelectSort(index)
                }
            )
            // A spacer follows every chip, including the last one.
            SizedSpacer(SizeTokens.SMALL)
        }
    }
}

@Composable
fun SortChip(
    sort: CampaignSortOption,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The Int argument is a percent, so the corners are 24% of the chip's height, which is its
    // shorter side.
    val shape = RoundedCornerShape(24)
    Text(
        text = if (sort == CampaignSortOption.LATEST) "Terbaru" else "Terbesar",
        modifier = Modifier
            .background(
                color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surface,
                shape = shape,
            )
            .border(
                width = 1.dp,
                color = if (selected) ColorTokens.Accent else MaterialTheme.colorScheme.borderDefault,
                shape = shape,
            )
            .clip(shape)
            .clickable { onClick() }
            .padding(horizontal = DonationSpacing.medium, vertical = DonationSpacing.extraSmall),
        style = TypographyStyles.labelLarge.copy(
            color = if (selected) ColorTokens.Accent else ColorTokens.TextSecondary,
            lineHeight = 20.sp
        )
    )
}
