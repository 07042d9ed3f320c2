/*
 * Renders the QRIS payment summary card: a bank logo, a QR code image fetched with Coil, a
 * download button, and the total amount with a label that depends on the payment purpose.
 * showPaymentSummary lays out the card and passes the model's logo URL, QR URL and expiry flag to
 * showQrCode. showQrCode keeps a remembered BitmapState that the Coil callbacks move to success or
 * error. showQrState turns that state into a shimmer placeholder, an error box with a retry
 * button, or the image. When the code is expired, an expired notice replaces the QR section and no
 * request is enqueued.
 */
package app.payment.summary

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.alvitec.android.payment.R
import payment.ui.BankLogo
import component.ButtonState
import component.ButtonVariant
import component.CornerStyle
import component.DecoratedTextField
import app.ui.theme.FontSize
import component.buttonShape
import item.PaymentPurpose
import app.payment.item.QRISInfoItemViewModel
import placeholder.shimmerPlaceholder
import shimmer.shimmerHighlight
import theme.ColorPalette
import ui.theme2.DonationSpacing
import theme.SpacerSize
import ui.theme2.TypographyStyles
import theme.VerticalSpacer
import theme.gray

/**
 * Shows the load-failure message and a reload button; the bottom arrangement pushes both to the
 * bottom of a 178dp gradient box, and onClick is the retry callback from showQrState.
 */
@Composable
private fun showLoadError(modifier: Modifier, onClick: () -> Unit) {
    Column(
        modifier = modifier.withGradientBorder().size(178.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.qris_error_load_code_label),
            style = TypographyStyles.bodyLarge,
            color = MaterialTheme.colors.gray
        )
        // A transparent background, zero elevation and zero content padding make the button show
        // only its content within the 20dp height.
        Button(
            onClick = onClick,
            modifier = Modifier.height(20.dp),
            shape = buttonShape(CornerStyle.Rounded),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
            contentPadding = PaddingValues(0.dp),
            content = ButtonContentLambdas.reloadButtonContent
        )
    }
}

/**
 * Centers the expired message in a gradient box; the caller supplies the card border and the 178dp
 * size.
 */
@Composable
private fun showExpired(modifier: Modifier) {
    Box(modifier = modifier.withGradientBorder()) {
        Text(
            text = stringResource(R.string.qris_expired_label),
            modifier = Modifier.align(Alignment.Center),
            style = TypographyStyles.bodyLarge,
            color = MaterialTheme.colors.gray,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun showQrCode(
    imageUrl: String,
    qrCodeUrl: String,
    isExpired: Boolean,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    // Remembered so that the result written by the Coil callbacks survives recompositions; it
    // starts as loading, which shows the shimmer.
    val bitmapState = remember { mutableStateOf<BitmapState>(BitmapState.LoadingState) }
    // The target converts the loaded drawable into a Bitmap for the success state, and the
    // listener maps any failure to the error state. Disk caching is disabled, so the QR image is
    // not written to Coil's disk cache.
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(qrCodeUrl)
        .target(
            onStart = { },
            onSuccess = {
                bitmapState.value = BitmapState.SuccessState(it.toBitmap())
            }
        )
        .listener(
            onError = { _, _ ->
                bitmapState.value = BitmapState.ErrorState
            }
        )
        .diskCachePolicy(CachePolicy.DISABLED)
        .build()

    BankLogo(
        modifier = null,
        description = stringResource(R.string.qris_label),
        imageUrl = imageUrl
    )
    // In the expired branch nothing is enqueued, and neither the QR image nor the download button
    // is shown.
    if (isExpired) {
        showExpired(Modifier
            .withCardPadding()
            .size(178.dp))
    } else {
        // The request is enqueued on every composition while the code is not expired
        context.imageLoader.enqueue(imageRequest)
        VerticalSpacer(SpacerSize.MEDIUM)
        showQrState(
            state = bitmapState.value,
            onRetry = {
                bitmapState.value = BitmapState.LoadingState
                context.imageLoader.enqueue(imageRequest)
            }
        )
        DecoratedTextField(
            modifier = Modifier.padding(top = DonationSpacing.small),
            variant = ButtonVariant.TextVariant(
                size = FontSize.SmallFontSize
            ),
            state = if (bitmapState.value is BitmapState.SuccessState) ButtonState.ENABLE else ButtonState.DISABLED,
            text = stringResource(R.string.summary_download_qr_button),
            onClick = onClick
        )
    }
    Spacer(modifier = Modifier.height(DonationSpacing.large))
}

@Composable
fun showPaymentSummary(
    modifier: Modifier = Modifier,
    model: QRISInfoItemViewModel,
    isExpired: Boolean,
    onDownloadButtonClick: () -> Unit
) {

    Column(
        modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .padding(DonationSpacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        showQrCode(
            model.qrisLogo,
            model.qrCode,
            isExpired,
            onDownloadButtonClick
        )
        Text(
            text = when (model.paymentPurpose) {
                PaymentPurpose.MONTHLY_DONATION -> stringResource(R.string.summary_total_donation)
                PaymentPurpose.ZAKAT -> stringResource(R.string.summary_total_zakat)
                PaymentPurpose.INSURANCE -> stringResource(R.string.summary_total_insurance_label)
                PaymentPurpose.WAKAF -> stringResource(R.string.summary_total_wakaf)
                PaymentPurpose.PAYMENT -> stringResource(R.string.summary_total_payment)
            },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("total_paid_label"),
            style = TypographyStyles.titleLarge,
            color = MaterialTheme.colors.gray
        )
        Text(
            text = model.totalAmount,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 2.dp)
                .testTag("total_paid_text"),
            style = TypographyStyles.headlineMedium,
            color = ColorPalette.primary
        )
    }
}

/**
 * Maps the bitmap state to what fills the QR slot; every shown branch goes through
 * withCardPadding, so the slot keeps its border and test tag as the state changes.
 */
@Composable
private fun showQrState(
    state: BitmapState,
    onRetry: () -> Unit
) {
    when (state) {
        is BitmapState.LoadingState -> {
            // The border from withCardPadding wraps the small padding, which insets the shimmer
            // from the border; the shimmer itself covers 178dp.
            Box(
                Modifier
                    .withCardPadding()
                    .padding(DonationSpacing.small)
                    .shimmerPlaceholder(
                        shape = RoundedCornerShape(6.dp),
                        highlight = shimmerHighlight()
                    )
                    .size(178.dp)
            )
        }

        is BitmapState.ErrorState -> {
            showLoadError(
                modifier = Modifier.withCardPadding(),
                onClick = onRetry
            )
        }

        is BitmapState.SuccessState -> {
            // Size comes before withCardPadding here, so the border and clip sit on the 178dp
            // image bounds, unlike the loading box, which adds padding around its 178dp.
            Image(
                bitmap = state.bitmap.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier
                    .size(178.dp)
                    .withCardPadding(),
                contentScale = ContentScale.FillWidth
            )
        }

        else -> {
        }
    }
}

/**
 * Clips and borders with the same 8dp shape so the content corners match the border; the shared
 * "qr-section" tag lets tests find the QR slot whatever its state.
 */
fun Modifier.withCardPadding(): Modifier = this
    .clip(RoundedCornerShape(8.dp))
    .border(2.dp, ColorPalette.primary, RoundedCornerShape(8.dp))
    .testTag("qr-section")

/**
 * Insets by the small spacing and fills the remaining area with a light gray gradient on a 6dp
 * rounded shape; no border stroke is drawn.
 */
private fun Modifier.withGradientBorder(): Modifier {
    // Diagonal gradient from the bottom-left to the top-right corner
    val gradientBrush = Brush.linearGradient(
        colors = listOf(
            Color(0xFFEBEBEB), Color(0xFFF8F8F8)
        ),
        start = Offset(0f, Float.POSITIVE_INFINITY),
        end = Offset(Float.POSITIVE_INFINITY, 0f)
    )

    // Padding comes before background, so the gradient begins inside the inset instead of reaching
    // the outer edge.
    return this
        .padding(DonationSpacing.small)
        .background(
            brush = gradientBrush,
            shape = RoundedCornerShape(6.dp)
        )
}
