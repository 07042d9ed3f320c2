/*
 * Draws one row of the news list from an InboxNewsItem and reports a tap through onItemClick. The
 * row is three parts side by side: a round avatar, a text column that takes the spare width, and a
 * right-aligned date column. A divider closes each row. Read state changes two things: the
 * campaign line's weight and whether the unread badge appears.
 */
package inbox.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.alvitec.android.inbox.R
import inbox.news.InboxNewsItem
import theme.Dimens

/**
 * One campaign's news row: the fundraiser's avatar, the campaign, the last donation and the date,
 * with the unread count; [position] (from 1) goes into the test tags.
 */
@Composable
fun NewsItem(item: InboxNewsItem, position: Int, onItemClick: () -> Unit) {
    // The whole column, divider included, takes the tap and the test tag. For example, position 1
    // gives "inbox-news-item-1".
    Column(Modifier.fillMaxWidth().clickable(onClick = onItemClick).testTag("inbox-news-item-$position")) {
        Row(Modifier.padding(horizontal = Dimens.spacingLarge, vertical = Dimens.spacingMedium)) {
            // Coil loads zenlavioImage asynchronously; the picture is clipped to a 35dp circle
            // whatever its own shape.
            Image(
                painter = rememberAsyncImagePainter(item.zenlavioImage),
                contentDescription = null,
                modifier = Modifier.size(35.dp).clip(CircleShape),
            )
            Spacer(Modifier.width(Dimens.spacingMedium))
            // weight(1f) gives this column the width left over by the avatar and the date column,
            // so a long campaign title wraps here instead of pushing the date off the row.
            Column(Modifier.weight(1f)) {
                Text(item.zenlavioName, style = MaterialTheme.typography.caption)
                // Bold while unread, normal once read; the title stops at two lines and ends in an
                // ellipsis.
                Text(
                    stringResource(R.string.new_inbox_donation_to, item.campaignTitle),
                    fontWeight = if (item.isRead) FontWeight.Normal else FontWeight.Bold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                // The last donation is formatted into a string resource as given; no number
                // formatting happens here.
                Text(stringResource(R.string.new_inbox_last_donation, item.lastDonation), style = MaterialTheme.typography.caption)
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(item.createdInbox, style = MaterialTheme.typography.caption)
                // The badge needs both conditions. A read item with 5 unread shows no badge, and
                // neither does an unread item with 0.
                if (!item.isRead && item.unreadCount > 0) {
                    Text(
                        "${item.unreadCount}",
                        color = MaterialTheme.colors.onPrimary,
                        modifier = Modifier.background(MaterialTheme.colors.primary, CircleShape).padding(horizontal = 6.dp),
                    )
                }
            }
        }
        // Every row, the last included, ends with a divider.
        Divider()
    }
}
