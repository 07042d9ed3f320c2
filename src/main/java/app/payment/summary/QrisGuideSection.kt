/*
 * Shows a collapsible payment guide: a header row with a label and a rotating chevron, and under
 * it the guide HTML as text that slides open and closed. Expansion is local remembered state. It
 * starts from the model's isFirstOpened flag and flips on each header tap, so no caller callback
 * is involved.
 */
package app.payment.summary

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alvitec.android.payment.R
import com.alvitec.kbpl.R as KbplR
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.iconColor
import ui.theme2.textColor
import app.payment.item.QRISPaymentGuideItemViewModel
import app.ui.compose.parseHtmlList

@Composable
fun showQrisGuide(
    model: QRISPaymentGuideItemViewModel,
) {
    // remember has no key, so a later change to model.isFirstOpened does not reset the state. The
    // state is lost when this composable leaves composition.
    var isExpanded by remember { mutableStateOf(model.isFirstOpened) }

    // The chevron goes to 180 degrees while the guide is open and returns to 0 when closed, over
    // 300 ms.
    val rotation: Float by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f,
        animationSpec = tween(durationMillis = 300), label = ""
    )

    // clickable comes before padding, so the padded area around the label and chevron also
    // responds to taps.
    Row(
        modifier = Modifier
            .clickable {
                isExpanded = !isExpanded
            }
            .padding(DonationSpacing.contentPadding)
            .testTag("qris_guide_label"),
        verticalAlignment = Alignment.CenterVertically
    ){
        Text(
            text = stringResource(R.string.summary_payment_guide_label),
            modifier = Modifier.weight(1f),
            style = TypographyStyles.bodyMedium.copy(color = MaterialTheme.colorScheme.textColor())
        )
        Icon(
            painter = painterResource(KbplR.drawable.ic_chevron_down_outline),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .rotate(rotation),
            tint = MaterialTheme.colorScheme.iconColor()
        )
    }
    // The body grows in from the top and shrinks back. Once the exit animation finishes, the text
    // leaves composition.
    AnimatedVisibility(
        visible = isExpanded,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        // Top padding is zero because the header row above already supplies its own bottom
        // padding; start, end and bottom use the content padding.
        Text(
            modifier = Modifier
                .padding(DonationSpacing.contentPadding, 0.dp, DonationSpacing.contentPadding, DonationSpacing.contentPadding)
                .testTag("qris_guide_text"),
            text = parseHtmlList(model.guideHtml),
            style = TypographyStyles.titleSmall
        )
    }


}
