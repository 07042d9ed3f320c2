/*
 * Draws a titled horizontal row of campaign thumbnails from a view model holding a title and a
 * list of cached campaign details. SearchHistoryRow places the title text above a LazyRow and
 * hands each campaign, together with its list position, to ItemCard. ItemCard loads the campaign
 * image asynchronously and crops it into a rounded rectangle. On click, it builds a
 * CampaignLastSeenAction from the callback, the campaign and its index, and invokes it. The
 * campaignAction callback is passed down unchanged, so every thumbnail reports through the same
 * handler.
 */
package app.search.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.cache.entity.CacheCampaignDetail
import com.alvitec.android.search.feature.SearchAction
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import designsystem.sectionTitleColor
import search.ui.SearchHistoryCampaignLastSeenItemViewModel

@Composable
fun ItemCard(
    model: CacheCampaignDetail,
    index: Int,
    campaignAction: (SearchAction) -> Unit
) {
    // Each thumbnail is a fixed 119 by 64 dp box. ContentScale.Crop fills it, so images with other
    // aspect ratios are cut rather than letterboxed.
    val width = 119.dp
    val height = 64.dp
    // clip comes before clickable, so the click ripple stays inside the 4 dp rounded corners. The
    // image itself has a null contentDescription, and its label comes from the semantics block
    // instead.
    Image(
        painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(model.image)
                .build()
        ),
        contentDescription = null,
        modifier = Modifier
            .width(width)
            .height(height)
            .semantics(properties = SearchCampaignImageSemantics)
            .clip(RoundedCornerShape(4.dp))
            .clickable {
                // The index is the campaign's 0-based position in model.campaigns, as supplied by
                // itemsIndexed. The action object is created and invoked only when a click
                // happens, not during composition.
                CampaignLastSeenAction(campaignAction, model, index).invoke()
            },
        contentScale = ContentScale.Crop
    )
}

@Composable
fun SearchHistoryRow(
    model: SearchHistoryCampaignLastSeenItemViewModel,
    campaignAction: (SearchAction) -> Unit
) {
    Column(
        Modifier
            .padding(vertical = DonationSpacing.medium)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is padded horizontally by DonationSpacing.large, which lines it up with the
        // LazyRow's content padding below.
        Text(
            text = model.title,
            modifier = Modifier
                .padding(horizontal = DonationSpacing.large)
                .fillMaxWidth()
                .semantics(properties = SearchCampaignSectionTitleSemantics),
            style = TypographyStyles.bodyLarge.copy(color = MaterialTheme.colorScheme.sectionTitleColor())
        )

        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(properties = SearchCampaignItemListSemantics),
            contentPadding = PaddingValues(DonationSpacing.large),
            horizontalArrangement = Arrangement.spacedBy(DonationSpacing.medium)
        ) {
            // If the campaigns list is empty, the title still shows above an empty row.
            itemsIndexed(model.campaigns) { index, campaign ->
                ItemCard(campaign, index, campaignAction)
            }
        }
    }
}
