/*
 * Shows a result screen in a ConstraintLayout with a close button pinned top-end, an image loaded
 * by Coil from config.contentImageUrl, and a full-width button at the bottom labelled
 * config.buttonLabel. One remembered painter feeds both the Image and the loading check. Because
 * of that, the spinner shows only while that same request is loading.
 */
package app.payment.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import app.ui.theme.TextFieldContent
import ui.theme2.DonationSpacing
import donation.model.DonationStreakCrossSellConfig

@Composable
fun PaymentResultScreen(
    config: DonationStreakCrossSellConfig,
    onCloseButtonClicked: () -> Unit,
    onButtonCtaClicked: () -> Unit
) {
    ConstraintLayout(modifier = Modifier.padding(DonationSpacing.contentPadding)) {
        // The loading reference is constrained only while the spinner is composed; the other three
        // are constrained on every composition.
        val (closeButton, image, button, loading) = createRefs()
        val painter = rememberAsyncImagePainter(config.contentImageUrl)

        // close button
        IconButton(
            onClick = onCloseButtonClicked,
            modifier = Modifier
                .size(24.dp)
                .constrainAs(closeButton) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
        ) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }

        // progress indicator centered on the image while it is loading
        if (painter.state is AsyncImagePainter.State.Loading) {
            CircularProgressIndicator(
                modifier = Modifier.constrainAs(loading) {
                    centerTo(image)
                }
            )
        }

        // Payment Success Image
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.06f)
                .constrainAs(image) {
                    // With top and bottom both linked and the height fixed by aspectRatio, the
                    // image sits between the close button and the bottom button, and any leftover
                    // vertical space is split evenly.
                    top.linkTo(closeButton.bottom, margin = DonationSpacing.itemSpacing)
                    bottom.linkTo(button.top, margin = 6.dp)
                },
            contentScale = ContentScale.FillWidth
        )

        // Continue Button
        TextFieldContent.DecoratedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(button) {
                    bottom.linkTo(parent.bottom)
                },
            text = config.buttonLabel,
            onClick = onButtonCtaClicked
        )
    }
}
