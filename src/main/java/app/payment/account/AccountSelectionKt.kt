/*
 * Shows a bordered, stacked list of payment guides, each a header row that opens or closes its
 * instructions when tapped. AccountList walks the model's guides in order and hands each to
 * AccountItem, which keeps its own open flag and turns a chevron to match. Only the first guide
 * starts open. When open, the body puts the guide's VA number into its HTML description and passes
 * the result to GuideText, which renders it through parseHtmlList.
 */
package app.payment.account

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.payment.item.VAPaymentGuideItemViewModel
import app.payment.item.VAPaymentGuideItemViewModel.Guide
import app.ui.compose.parseHtmlList
import com.alvitec.kbpl.R
import ui.theme2.ColorTokens
import ui.theme2.TypographyStyles
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun AccountList(model: VAPaymentGuideItemViewModel) {
    Box(
        Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
            .border(
                width = 0.5.dp,
                color = ColorTokens.borderColor,
                shape = RoundedCornerShape(size = 4.dp),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Column {
            // Dividers go only between neighbours, so one guide gets none and an empty list shows
            // just the bordered box.
            model.guides.forEachIndexed { index, guide ->
                AccountItem(guide = guide, activeTop = index == 0)
                if (index != model.guides.lastIndex) {
                    Divider(
                        modifier = Modifier.height(0.5.dp),
                        color = ColorTokens.borderColor
                    )
                }
            }
        }
    }
}

@Composable
fun AccountItem(
    guide: Guide,
    activeTop: Boolean = false,
) {
    // remember has no key, so activeTop only sets the starting value; later taps survive
    // recomposition, and a new activeTop for the same item does not reset it.
    var isExpanded by remember { mutableStateOf(activeTop) }

    // Opening turns the chevron to 180 degrees over 300 ms and closing turns it back to 0; a tap
    // during the turn sends it back from its current angle.
    val rotationDegrees by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f,
        animationSpec = tween(
            durationMillis = 300,
            delayMillis = 0,
            easing = FastOutSlowInEasing
        ),
    )

    Row(
        Modifier
            .clickable(
                onClick = {
                    isExpanded = isExpanded.not()
                },
            )
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = guide.title,
            modifier = Modifier.weight(1f),
            style = TypographyStyles.bodyMedium,
        )
        Image(
            painter = painterResource(R.drawable.ic_chevron_down_outline),
            contentDescription = null,
            modifier = Modifier
                .size(13.dp)
                .rotate(rotationDegrees),
            colorFilter = ColorFilter.tint(ColorTokens.iconColor)
        )
    }
    // The Row and this block are emitted side by side into the caller's Column, which is why the
    // body opens below its header.
    AnimatedVisibility(
        visible = isExpanded,
        enter = expandVertically(),
        exit = shrinkVertically(),
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
        ) {
            Spacer(modifier = Modifier.height(4.dp))
            // Put the VA number into its placeholder and break the line after each list item
            GuideText(
                text = guide.desc
                    .replace("ktbsaccountnumber", guide.vaNumber)
                    .replace("</li>", "<br/></li>")
            )
        }
    }
}

@Composable
fun GuideText(modifier: Modifier = Modifier, text: String) {
    // titleSmall is given to both parseHtmlList and Text, and every guide body carries the same
    // fixed test tag.
    Text(
        text = parseHtmlList(text = text, textStyle = TypographyStyles.titleSmall),
        modifier = Modifier.testTag("Default Payment Guide Text"),
        style = TypographyStyles.titleSmall,
    )
}
