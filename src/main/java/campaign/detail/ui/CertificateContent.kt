/*
 * Renders the wakaf certificate block from a CampaignScreenState.WakafCertificate, reading only
 * its minAmount and imageCertificateUrl. The block has an icon and title header, a description
 * that includes minAmount, and the certificate image loaded with Coil. Each element gets its test
 * tag and content description from one of this package's Semantics objects. Modifier.semantics
 * calls that object with the node's receiver. The composable keeps no state of its own, so it
 * draws the same layout again whenever its argument changes.
 */
package campaign.detail.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import app.campaign.screen.CampaignScreenState
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.alvitec.android.campaign.R
import com.alvitec.kbpl.R as KbplR
import designsystem.AppTypography
import designsystem.Dimens
import designsystem.SpacerSize
import designsystem.ThemeSpacer
import imageloading.ImagePlaceholder

/**
 * Stacks a header row, a description naming the zenlavio and the certificate image, with spacers
 * between them.
 */
@Composable
fun Certificate(zenlavioInfo: CampaignScreenState.WakafCertificate) {
    // Vertical padding of Dimens.contentPadding wraps the whole block; no horizontal padding is
    // added here.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Dimens.contentPadding)
    ) {
        // Vertical centering keeps the icon level with the middle of the title, even when the
        // title wraps onto several lines.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon's description comes from IconSemantics rather than the null argument, and
            // Color.Unspecified draws the drawable in its own colors without a tint.
            Icon(
                painterResource(id = KbplR.drawable.ic_tnc_green_filled),
                null,
                modifier = Modifier.semantics { IconSemantics(this) },
                tint = Color.Unspecified
            )

            // The small spacer sits on the row's horizontal axis, so it only separates the icon
            // from the title.
            ThemeSpacer(SpacerSize.SMALL)

            // weight(1f) gives the title all the width left after the icon and spacer, so long
            // text wraps instead of overflowing the row.
            Text(
                text = stringResource(id = R.string.wakaf_campaign_title_certificate),
                modifier = Modifier
                    .weight(1f)
                    .semantics { TitleSemantics(this) },
                style = AppTypography.title.copy(color = MaterialTheme.colorScheme.onSurface),
            )
        }

        // The normal spacer separates the header row from the description below it.
        ThemeSpacer(SpacerSize.NORMAL)

        // minAmount is passed as the format argument of the description resource.
        Text(
            text = stringResource(id = R.string.wakaf_campaign_desc_certificate, zenlavioInfo.minAmount),
            modifier = Modifier.semantics { DescSemantics(this) },
            style = AppTypography.body.copy(color = MaterialTheme.colorScheme.onSurface)
        )

        // The normal spacer separates the description from the certificate image below it.
        ThemeSpacer(SpacerSize.NORMAL)

        // Size.ORIGINAL asks Coil for the image at its full pixel size instead of the view's
        // bounds. ContentScale.Fit then scales it to fit the box while keeping its aspect ratio,
        // without cropping.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(zenlavioInfo.imageCertificateUrl)
                .size(Size.ORIGINAL)
                // the same image stands in while loading and on failure
                .placeholder(ImagePlaceholder.Default)
                .error(ImagePlaceholder.Default)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .semantics { ImageSemantics(this) },
            contentScale = ContentScale.Fit
        )
    }
}
