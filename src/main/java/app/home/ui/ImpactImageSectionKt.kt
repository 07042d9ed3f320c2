/*
 * Draws a fixed-height dismissable banner from the first image of a view model. The banner is a
 * cached async image that opens its deeplink on tap, with a close icon on top that reports
 * dismissal. Both callbacks come from the caller, so this composable keeps no state of its own.
 */
@file:JvmName("ImpactImageSectionKt")

package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.doa.DismissableItemViewModel
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import ui.theme2.DonationSpacing
import com.alvitec.android.commonui.R
import com.alvitec.kbpl.resource.R as KbplR

@Composable
fun ImageDismissable(
    model: DismissableItemViewModel,
    onImageClick: (deeplink: String) -> Unit,
    onCloseDismissClick: () -> Unit
) {
    // Only the first entry is shown, and an empty dismissableImages list throws here.
    val dismissableImage = model.dismissableImages[0]
    val deeplink = dismissableImage.deeplink

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(170.dp)
    ) {
        // Images are cached in memory and on disk, and a failed load shows a broken-image
        // drawable. FillBounds stretches the picture to the padded 170dp box regardless of its
        // aspect ratio.
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(dismissableImage.image)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .error(KbplR.drawable.ic_broken_image)
                    .build()
            ),
            contentDescription = "Image dismissable",
            modifier = Modifier
                .padding(DonationSpacing.medium)
                .fillMaxWidth()
                .fillMaxHeight()
                .clickable {
                    onImageClick(deeplink)
                }
                .testTag("image"),
            contentScale = ContentScale.FillBounds
        )

        // Declared after the image so the Box draws it on top, which keeps a tap on the close icon
        // from reaching the image. It sits in the top-end corner with large padding.
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = "Close dismiss button",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    end = DonationSpacing.large,
                    top = DonationSpacing.large
                )
                .clickable {
                    onCloseDismissClick()
                }
                .testTag("closeDismiss")
        )
    }
}
