/*
 * Draws the chat help card as one row: a 52 dp icon, a column with title and description, and a
 * pill-shaped start label. The only input handling is the card's click, which sends
 * HelpViewEvent.ChatClicked through the caller's sendIntent. Each element gets its own semantics
 * object so it can be found by node.
 */
package app.help.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.alvitec.android.help.R
import com.alvitec.android.help.main.HelpViewEvent
import theme.AccentColor
import theme.BodyTextColor
import theme.BodyTextStyle
import theme.ButtonTextStyle
import theme.CardBackgroundColor
import theme.HelpSpaceMedium
import theme.HelpSpaceSmall
import theme.OnAccentColor
import theme.PaddingDefault
import theme.TitleTextColor
import theme.TitleTextStyle

@Composable
fun ChatHelpRow(modifier: Modifier, sendIntent: (HelpViewEvent) -> Unit) {
    // Modifier order decides the layout here. The outer PaddingDefault lies outside the rounded
    // background, and the inner HelpSpaceSmall insets the content within it. Because clickable
    // comes after both paddings, its hit area is the content region inside the inner padding.
    Column(
        modifier = modifier
            .padding(PaddingDefault)
            .background(CardBackgroundColor, RoundedCornerShape(8.dp))
            .padding(HelpSpaceSmall)
            // The whole card forwards its clicks to sendIntent.
            .clickable { sendIntent(HelpViewEvent.ChatClicked) }
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null contentDescription the image supplies no label itself, so any semantics
            // it has come from ChatIconSemantics.
            Image(
                painter = painterResource(id = R.drawable.ic_zendesk_chat),
                contentDescription = null,
                modifier = Modifier
                    .size(52.dp)
                    .semantics(properties = ChatIconSemantics)
            )
            Spacer(Modifier.size(HelpSpaceSmall))
            // weight(1f) gives this column the row width left after the icon, the spacer and the
            // start label. Long text therefore wraps instead of pushing the label out of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
            ) {
                Text(
                    text = stringResource(R.string.account_help_chat),
                    modifier = Modifier.semantics(properties = ChatTitleSemantics),
                    style = TitleTextStyle.copy(color = TitleTextColor)
                )
                Spacer(Modifier.size(HelpSpaceMedium))
                Text(
                    text = stringResource(R.string.account_help_chat_description),
                    modifier = Modifier.semantics(properties = ChatDescriptionSemantics),
                    style = BodyTextStyle.copy(color = BodyTextColor)
                )
            }
            // The start label is styled text with no click handler of its own, so a tap on it
            // reaches the card's clickable.
            Text(
                text = stringResource(R.string.account_help_chat_start),
                modifier = Modifier
                    .background(AccentColor, RoundedCornerShape(40.dp))
                    .padding(horizontal = HelpSpaceSmall, vertical = 6.dp)
                    .semantics(properties = ChatStartSemantics),
                style = ButtonTextStyle.copy(color = OnAccentColor)
            )
        }
    }
}
