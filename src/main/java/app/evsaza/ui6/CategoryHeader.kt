/*
 * Three composables draw a category header in its loaded, loading and error forms, and the caller
 * picks which one to show, since they share no state. CategoryHeader lays out a round image and a
 * title in a row, with a description below, on a rounded primary-colored card. It keeps a shimmer
 * placeholder over the image while the banner painter reports loading. HeaderShimmer repeats that
 * layout with fixed-size placeholder boxes at a fixed 120dp height. HeaderError fills the same
 * height with an error line and a retry control that only forwards clicks to onRetry.
 */
package app.evsaza.ui6

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.theme2.TypographyStyles
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import app.ui.theme.TextFieldContent
import app.compose.lambdas.LocalColorScheme
import app.ui.compose.buildSpannedText
import app.ui.compose.rememberShimmerProgress
import app.ui.image.rememberBannerPainter
import app.ui.theme.ButtonVariant
import com.google.accompanist.placeholder.placeholder
import com.alvitec.android.evsaza.R
import com.alvitec.kbpl.R as KbplR

/**
 * Composable function to display the category header.
 *
 * @param title The title of the category.
 * @param image The image associated with the category.
 * @param description The description of the category.
 * @param modifier The modifier to be applied to the header layout.
 */
@Composable
internal fun CategoryHeader(
    title: String,
    image: Any?,
    description: String,
    modifier: Modifier,
) {
    // Starts as true so the shimmer covers the image from the first frame, before the painter has
    // reported any load state. remember keeps the flag across recompositions, and the painter
    // callbacks below are its only writers.
    val visibleState = remember { mutableStateOf(true) }
    Column(
        modifier = modifier
            .background(LocalColorScheme.current.primary, RoundedCornerShape(4.dp))
            .fillMaxWidth()
            .padding(DonationSpacing.contentPadding)
            .testTag("header-container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Reading the state during composition means each callback write triggers a
            // recomposition, which passes the new value to the placeholder modifier.
            val visible = visibleState.value
            // Both success and failure set the flag to false, so the shimmer stops whether or not
            // the image arrived. Only a later onLoading call turns the shimmer back on.
            Image(
                painter = rememberBannerPainter(
                    data = image,
                    onLoading = { visibleState.value = true },
                    onSuccess = { visibleState.value = false },
                    onFailure = { visibleState.value = false },
                ),
                contentDescription = "Category Header Image",
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .testTag("header-image")
                    .placeholder(
                        visible = visible,
                        color = ColorTokens.imagePlaceholder,
                        shape = CircleShape,
                        highlight = rememberShimmerProgress(),
                    ),
            )

            Spacer(modifier = Modifier.width(DonationSpacing.itemSpacing))

            // fillMaxWidth here takes whatever width is left after the 32dp image and the spacer.
            // The onSecondary color is drawn against the card's primary background.
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth().testTag("header-title"),
                style = TypographyStyles.bodyMedium
                    .copy(color = LocalColorScheme.current.onSecondary),
            )
        }

        Spacer(modifier = Modifier.height(DonationSpacing.itemSpacing))

        // The description goes through buildSpannedText with 63 as its second argument. The header
        // is the only caller in these files that passes one; InfoBanner passes only the text.
        Text(
            text = buildSpannedText(description, 63),
            modifier = Modifier.fillMaxWidth().testTag("header-desc"),
            style = TypographyStyles.bodySmall
                .copy(color = LocalColorScheme.current.descriptionText()),
        )
    }
}

/**
 * Composable function to display a shimmer effect for the header.
 *
 * @param modifier The modifier to be applied to the shimmer layout.
 */
@Composable
internal fun HeaderShimmer(
    modifier: Modifier,
) {
    // The fixed 120dp height gives the loading box a constant size, unlike CategoryHeader, which
    // sizes to its content. This container uses the scheme's background color rather than primary.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(120.dp)
            .background(LocalColorScheme.current.background, RoundedCornerShape(4.dp))
            .padding(DonationSpacing.contentPadding)
            .testTag("header-shimmer-container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,

            ) {
            // This 32dp circle matches the size and shape of the header image. Its placeholder is
            // always visible, so it shimmers for as long as this composable is shown.
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .testTag("header-shimmer-image")
                    .placeholder(
                        visible = true,
                        color = ColorTokens.placeholderBackground,
                        shape = CircleShape,
                        highlight = rememberShimmerProgress(),
                    ),
            )

            Spacer(modifier = Modifier.width(DonationSpacing.itemSpacing))

            // This 12dp-high bar stands in for the title line and fills the remaining row width,
            // as the real title does.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .placeholder(
                        visible = true,
                        color = ColorTokens.placeholderBackground,
                        shape = RoundedCornerShape(4.dp),
                        highlight = rememberShimmerProgress(),
                    )
                    .testTag("header-shimmer-title"),
            )
        }

        Spacer(modifier = Modifier.height(DonationSpacing.itemSpacing))

        // This 48dp bar stands in for the description block. Each placeholder calls
        // rememberShimmerProgress on its own rather than sharing one highlight.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .placeholder(
                    visible = true,
                    color = ColorTokens.placeholderBackground,
                    shape = RoundedCornerShape(4.dp),
                    highlight = rememberShimmerProgress(),
                )
                .testTag("header-shimmer-desc"),
        )
    }
}

/**
 * Composable function to display an error state for the header.
 *
 * @param modifier The modifier to be applied to the error layout.
 * @param onRetry The callback to be invoked when the retry button is clicked.
 */
@Composable
internal fun HeaderError(
    modifier: Modifier,
    onRetry: () -> Unit,
) {
    // The 120dp height matches HeaderShimmer, so swapping loading for error keeps the layout
    // height. Arrangement.Bottom with horizontal centering puts the message and the retry control
    // together at the bottom edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(120.dp)
            .testTag("header-error-container")
            .background(ColorTokens.placeholderBackground, RoundedCornerShape(4.dp)),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.auto_donation_header_error_title),
            modifier = Modifier.testTag("header_error_title"),
            style = TypographyStyles.bodySmall.copy(color = LocalColorScheme.current.errorTitleText()),
        )

        // A text-variant DecoratedTextField with a rotate icon acts as the retry button. Its click
        // calls onRetry directly, so any reload and any switch back to the shimmer are up to the
        // caller.
        TextFieldContent.DecoratedTextField(
            modifier = Modifier.testTag("header_error_retry_btn"),
            variant = ButtonVariant.TextVariant(),
            text = stringResource(R.string.auto_donation_header_error_cta),
            startPainter = painterResource(KbplR.drawable.ic_rotate_right_filled),
            onClick = onRetry,
        )
    }
}
