/*
 * Shows a section header above a bordered, clickable news card. The card holds an image loaded
 * asynchronously through Coil, the news title, a body cut to two lines and a localized read-more
 * label. A tap anywhere on the card calls onClick, not only a tap on the label. Spacing comes from
 * DonationSpacing tokens, and the card's outline and clip share one 8 dp rounded shape.
 */
package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.config.SharedConfig
import app.home.NewsContent
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.alvitec.android.home.R
import com.alvitec.kbpl.resource.R as KbplR
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.outline
import ui.theme2.textPrimary

@Composable
fun NewsSectionCard(
    sectionTitle: String,
    sectionSubtitle: String,
    newsContent: NewsContent,
    onClick: () -> Unit,
) {
    Column(
        modifier =
            Modifier.fillMaxWidth(),
    ) {
        // The header gets start, top and end padding but no bottom padding, because the box below
        // adds medium padding on all its sides.
        showSectionHeader(
            modifier = Modifier.padding(start = DonationSpacing.medium, top = DonationSpacing.large, end = DonationSpacing.medium),
            title = sectionTitle,
            subtitle = sectionSubtitle,
        )
        // Modifier order matters here. Padding comes first, so the margin lies outside the clip,
        // the click area and the border. Clip comes before clickable, so the press ripple stays
        // inside the rounded corners. The border uses the same 8 dp shape as the clip, so the two
        // line up.
        Box(
            modifier =
                Modifier
                    .padding(DonationSpacing.medium)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { onClick() }
                    .border(1.dp, MaterialTheme.colors.outline, RoundedCornerShape(8.dp)),
        ) {
            Column(
                modifier =
                    Modifier
                        .padding(DonationSpacing.small),
            ) {
                // The image keeps a width-to-height ratio of 1.8. At a full width of 360 dp it is
                // therefore 200 dp tall. FillBounds stretches the bitmap to fill that box whatever
                // its own ratio is, and only the top two corners are rounded.
                Image(
                    painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current)
                            .apply {
                                data(newsContent.image)
                                // The request runs on the shared image dispatcher. The error
                                // drawable shows if the load fails.
                                dispatcher(SharedConfig.defaultOptions)
                                error(KbplR.drawable.ic_broken_image)
                            }.build(),
                    ),
                    contentDescription = "Image Kabar Baik Hari Ini",
                    modifier =
                        Modifier
                            .aspectRatio(1.8f)
                            .clip(RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)),
                    contentScale = ContentScale.FillBounds,
                )
                Text(
                    text = newsContent.title,
                    modifier = Modifier.padding(top = DonationSpacing.extraSmall),
                    style =
                        TypographyStyles.headline.copy(
                            color = MaterialTheme.colors.textPrimary,
                        ),
                )
                // The body is capped at two lines and ends with an ellipsis when it runs longer,
                // while the title above has no line limit and wraps in full.
                Text(
                    text = newsContent.body,
                    modifier = Modifier.padding(top = DonationSpacing.extraSmall),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TypographyStyles.body,
                )
                // The read-more text has no click handler of its own, so taps on it are handled by
                // the box's clickable.
                Text(
                    text = stringResource(R.string.news_read_more),
                    modifier = Modifier.padding(top = DonationSpacing.small),
                    style = TypographyStyles.link.copy(color = ColorTokens.accent),
                )
            }
        }
    }
}
