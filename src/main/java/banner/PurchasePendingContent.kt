/*
 * Renders the pending-purchase banner body: a title, then one tappable row with an image, a label
 * and amount column, and a chevron. All the data comes from the DisplayPurchasePending passed in.
 * The shape from the caller clips both the row and the image. onClick is attached only to the row,
 * not to the title.
 */
package banner

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.alvitec.android.composeui.R
import com.alvitec.commonmodel.insurance.DisplayPurchasePending
import com.alvitec.kbpl.R as KbplR
import common.Placeholders
import designsystem.Dimens
import designsystem.FixedGap
import designsystem.Gap
import designsystem.SpacerSize
import designsystem.bodyStyle
import designsystem.borderColor
import designsystem.textSecondary
import designsystem.titleStyle

@Composable
internal fun PurchasePendingContent(shape: RoundedCornerShape,
                                    onClick: () -> Unit,
                                    pending: DisplayPurchasePending) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens.contentPadding),
    ) {
        // The title is drawn in the theme's onSurface colour over the style's own colour. Sitting
        // outside the row, it does not respond to taps.
        Text(
            text = stringResource(R.string.label_pick_amount_complete_payment_title),
            style = titleStyle.copy(color = MaterialTheme.colors.onSurface),
        )
        Gap(SpacerSize.NORMAL)

        // Order matters here. The border is drawn with its own 6dp shape, and clickable comes
        // after clip, so any press feedback stays inside the clipped shape. Padding is applied
        // last, so the padded inset is part of the tap target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, MaterialTheme.colors.borderColor, RoundedCornerShape(6.dp))
                .clip(shape)
                .clickable(onClick = onClick)
                .padding(Dimens.itemPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Coil loads insuranceImageUrl and shows the same placeholder while loading and when
            // the load fails. The image is cropped to fill a 48dp square and clipped to the shared
            // shape.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(pending.insuranceImageUrl)
                    .placeholder(Placeholders.image)
                    .error(Placeholders.image)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .clip(shape),
                contentScale = ContentScale.Crop,
            )
            Gap(SpacerSize.NORMAL)

            // The row splits its leftover width between the weights 1f and 0.1f. For example,
            // 110dp left after the image and gap gives this column 100dp and the chevron 10dp.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = stringResource(R.string.insurance_personal_accident_title),
                    style = titleStyle.copy(color = MaterialTheme.colors.onSurface))
                FixedGap(2.dp)
                // The amount string is shown exactly as given, already carrying its currency
                // symbol, in the secondary text colour.
                Text(text = pending.amountWithSymbol,
                    style = bodyStyle.copy(color = MaterialTheme.colors.textSecondary))
            }

            // Color.Unspecified leaves the drawable's own colours untinted.
            Icon(
                painter = painterResource(id = KbplR.drawable.ic_chevron_right_filled),
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp)
                    .weight(0.1f),
                tint = Color.Unspecified,
            )
        }
    }
}
