/*
 * Draws one inbox message row: a category icon, a title and date line, a subtitle cut to two lines
 * and an optional image. The row's background depends on read state, and the row ends in a
 * divider. The whole row is one click target. content is appended to every test tag, so rows in a
 * list can be told apart.
 */
package app.inbox

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.alvitec.android.inbox.R
import designsystem.AppColors
import designsystem.AppTypography
import designsystem.Dimens
import designsystem.dividerColor
import inbox.news.InboxMessageItem

/**
 * content is used only as the test tag suffix; a null value gives tags ending in null.
 */
@Composable
fun MessageItem(
    messageDisplay: InboxMessageItem,
    content: Int?,
    onClick: () -> Unit
) {
    // Read messages take the theme's primary color and unread ones the surface color.
    val backgroundColor = if (messageDisplay.isRead) {
        MaterialTheme.colors.primary
    } else {
        MaterialTheme.colors.surface
    }
    // The when has no else, so it must cover every category; adding one fails to compile until
    // it is given an icon here.
    val drawableRes = when (messageDisplay.category) {
        // SYSTEM and OTHER share the heart icon.
        InboxMessageItem.Category.SYSTEM, InboxMessageItem.Category.OTHER -> R.drawable.ic_heart
        InboxMessageItem.Category.GIVE -> R.drawable.ic_medal
        InboxMessageItem.Category.NEWS -> R.drawable.ic_megaphone
        InboxMessageItem.Category.EVENT -> R.drawable.ic_calendar_blue
        InboxMessageItem.Category.MARKETING -> R.drawable.ic_marketing
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .clickable(onClick = onClick)
    ) {
        Row(modifier = Modifier.padding(Dimens.contentPadding)) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(drawableRes),
                contentDescription = null,
                modifier = Modifier
                    .size(35.dp)
                    .clip(CircleShape)
                    .background(AppColors.iconBackground)
                    .semantics { testTag = "inbox-message-icon-$content" }
            )
            Spacer(Modifier.size(Dimens.itemSpacing))
            Column {
                // CenterVertically lines up title and date even though their text styles differ.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = messageDisplay.title,
                        modifier = Modifier.semantics { testTag = "inbox-message-title-$content" },
                        style = AppTypography.messageTitle
                    )
                    // The weight takes all leftover width, pushing the date to the right edge
                    // however short the title is.
                    Spacer(Modifier.weight(1f).size(Dimens.itemSpacing))
                    Text(
                        text = messageDisplay.date,
                        modifier = Modifier.semantics { testTag = "inbox-message-date-$content" },
                        style = AppTypography.messageDate
                    )
                }
                Spacer(modifier = Modifier.size(Dimens.itemSpacing))
                // Longer messages are cut after two lines and end in an ellipsis.
                Text(
                    text = messageDisplay.message,
                    modifier = Modifier.semantics { testTag = "inbox-message-subtitle-$content" },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTypography.messageSubtitle
                )
                // An empty image skips both the spacer and the image, so no gap is left under
                // the subtitle.
                if (messageDisplay.image.isNotEmpty()) {
                    Spacer(modifier = Modifier.size(Dimens.contentPadding))
                    // Coil's painter loads the image string asynchronously. Height is capped at
                    // 200dp, and Crop scales the picture to fill the full width, trimming whatever
                    // overflows.
                    Image(
                        painter = rememberAsyncImagePainter(messageDisplay.image),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 0.dp, max = 200.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .semantics { testTag = "inbox-message-image-$content" },
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
        // The divider is inside the clickable, colored Column, so it shares the row's background
        // and tap area.
        Divider(color = MaterialTheme.colors.dividerColor)
    }
}
