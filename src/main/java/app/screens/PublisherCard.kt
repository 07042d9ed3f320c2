/*
 * Lays out the body of a news item in one vertically scrolling column. The column shows the date
 * label, then a row with a round avatar and the publisher name, then the title. The HTML itself
 * comes last and is rendered by WebView. Spacers from DonationSpacing separate the blocks, and
 * colours come from the Card helpers, which read the current Material color scheme.
 */
package app.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.sybezo.WebView
import ui.image.rememberUrlPainter
import ui.theme2.Card
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

@Composable
internal fun HtmlView(
    contentPadding: PaddingValues,
    htmlContent: String,
    publisherName: String,
    publisherAvatar: String,
    publishedDateLabel: String,
    newsTitle: String
) {

    // The outer padding comes before verticalScroll, so the toolbar inset stays fixed while
    // content scrolls. The horizontal padding comes after it and insets only the scrolled content.
    Column(
        modifier = Modifier
            .padding(contentPadding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = DonationSpacing.x3)
    ) {
        Text(
            text = publishedDateLabel,
            style = TypographyStyles.bodySmall.copy(color = Card.secondaryTextColor(MaterialTheme.colorScheme)),
        )

        Spacer(modifier = Modifier.height(DonationSpacing.x2))

        Row {
            //avatar
            Image(
                painter = rememberUrlPainter(publisherAvatar),
                contentDescription = "Publisher Avatar",
                modifier = Modifier
                    .background(
                        color = Card.placeholderColor(MaterialTheme.colorScheme),
                        shape = CircleShape
                    )
                    .size(32.dp)
                    .clip(shape = CircleShape),
            )

            Spacer(modifier = Modifier.width(DonationSpacing.x1))

            Text(
                text = publisherName,
                modifier = Modifier.align(Alignment.CenterVertically),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TypographyStyles.bodySmall.copy(color = Card.primaryTextColor(MaterialTheme.colorScheme)),
            )
        }
        Spacer(modifier = Modifier.height(DonationSpacing.x3))

        Text(
            text = newsTitle,
            style = TypographyStyles.bodyLarge.copy(color = Card.primaryTextColor(MaterialTheme.colorScheme)),
        )

        Spacer(modifier = Modifier.height(DonationSpacing.x3))

        // The HTML goes last so the header above it keeps its fixed order regardless of the
        // article's length.
        WebView(html = htmlContent)
    }


}
